/*
 * Read accessors shared by the request message and its builder: a has and a get method for each of
 * the five fields.
 */
package com.ralretia.store.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBProducts$ProductsRequestOrBuilder extends MessageOrBuilder {
    boolean hasId();

    String getId();

    boolean hasLanguage();

    PBStore$Language getLanguage();

    boolean hasFamily();

    String getFamily();

    boolean hasGroup();

    String getGroup();

    boolean hasSet();

    String getSet();
}
