/*
 * Converts requests between LegacyRequest and ProtobufRequest forms; one of the conversions to
 * legacy also takes a ClientPlatform.
 */
package com.ralretia.req;

import com.ralretia.game.ClientPlatform;

import java.io.IOException;

public interface RequestAdapter
{
	LegacyRequest toLegacyRequest(ClientPlatform platform, ProtobufRequest request) throws IOException;
	LegacyRequest toLegacyRequest(ProtobufRequest request) throws IOException;
	ProtobufRequest toProtobufRequest(LegacyRequest request) throws IOException;
}
