/*
 * Base for adapters that turn protobuf requests into legacy requests. Subclasses write a legacy
 * body into a ByteString output that starts with a fixed header, and read legacy input through a
 * stream view.
 */
package com.ralretia.req;

import com.ralretia.game.ClientPlatform;
import com.google.protobuf.ByteString;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class AbstractRequestAdapter implements RequestAdapter {

	protected ByteString.Output create() {
		return ByteString.newOutput();
	}

	protected DataInput reader(LegacyRequest req) {
		return req.asStream();
	}

	/**
	 * Writes the command id, then 0, then -1, as three ints (twelve bytes) ahead of whatever the
	 * caller writes next.
	 */
	protected DataOutput createWriter(int cmd, ByteString.Output output)
			throws IOException {
		DataOutputStream result = new DataOutputStream(output);

		result.writeInt(cmd);
		result.writeInt(0);
		result.writeInt(-1);

		return result;
	}
	
	/**
	 * Ignores the platform and delegates to the single-argument form.
	 */
	@Override
	public LegacyRequest toLegacyRequest(ClientPlatform platform, ProtobufRequest preq) throws IOException {
		return toLegacyRequest(preq);
	}

	@Override
	public abstract LegacyRequest toLegacyRequest(ProtobufRequest preq)
			throws IOException;

}
