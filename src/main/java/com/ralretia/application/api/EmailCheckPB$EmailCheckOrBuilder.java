package com.ralretia.application.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder.
 */
public interface EmailCheckPB$EmailCheckOrBuilder extends MessageOrBuilder {
	// optional int32 result = 1;
	boolean hasResult();

	int getResult();

	// optional string result_str = 2;
	boolean hasResultStr();

	String getResultStr();

	// optional bool exists = 3;
	boolean hasExists();

	boolean getExists();
}
