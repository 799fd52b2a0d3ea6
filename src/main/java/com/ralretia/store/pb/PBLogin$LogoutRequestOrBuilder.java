/*
 * Protobuf MessageOrBuilder interface exposing the sub string and whether it is set.
 */
package com.ralretia.store.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBLogin$LogoutRequestOrBuilder extends MessageOrBuilder {
  boolean hasSub();
  String getSub();
}
