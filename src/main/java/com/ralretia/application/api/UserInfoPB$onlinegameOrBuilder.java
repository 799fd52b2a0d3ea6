/*
 * Read-only view shared by UserInfoPB$onlinegame and its builder; it declares no accessors.
 */
package com.ralretia.application.api;

import com.google.protobuf.MessageOrBuilder;

public interface UserInfoPB$onlinegameOrBuilder extends MessageOrBuilder {
}
