/*
 * Read-only view of the partner message, with one has-check and one getter for each field.
 */
package com.ralretia.application.api;

import com.google.protobuf.MessageOrBuilder;

public interface UserInfoPB$partnerOrBuilder extends MessageOrBuilder
{

    boolean hasPartnerId();
    int getPartnerId();

    boolean hasPartnerUserId();
    String getPartnerUserId();

    boolean hasCreatedAt();
    String getCreatedAt();

}
