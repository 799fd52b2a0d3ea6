/*
 * Read-only view shared by UserInfoPB$boardgame and its builder; it adds no accessors.
 */
package com.ralretia.application.api;

import com.google.protobuf.MessageOrBuilder;

public interface UserInfoPB$boardgameOrBuilder extends MessageOrBuilder {
}
