package com.ralretia.req;

import com.google.protobuf.ByteString;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A request of the old binary protocol, framed like every packet. Its body begins with three ints,
 * the command, 0 and -1 (see AbstractRequestAdapter.createWriter), then the command's own fields.
 * A RequestAdapter turns it into a ProtobufRequest and back.
 */
public class LegacyRequest extends PacketFactoryHolder implements Request {

	private Packet fBackEnd = getPacket();
	private byte[] fBody;
	private boolean fWritten;

	/** An empty request, to be read from a stream. */
	public LegacyRequest() {
	}

	public LegacyRequest(ByteString body) {
		fBody = body.toByteArray();
	}

	public synchronized boolean written() {
		return fWritten;
	}

	public synchronized void setWritten() {
		fWritten = true;
		notify();
	}

	public void setTrackID(int id) {
	}

	public void resetContent() {
	}

	/**
	 * The command, the body's first int; -1 while nothing has been read.
	 */
	public int getTypeNumber() {
		return headerInt(0);
	}

	public boolean mustMake() {
		return false;
	}

	public boolean isPing() {
		return false;
	}

	public boolean isChat() {
		return false;
	}

	/**
	 * The header's second int.
	 */
	public int id() {
		return headerInt(1);
	}

	private int headerInt(int index) {
		if (fBody == null || fBody.length < 4 * (index + 1))
			return -1;
		return ByteBuffer.wrap(fBody).getInt(4 * index);
	}

	/**
	 * The whole body, header included.
	 */
	public DataInputStream asStream() {
		return new DataInputStream(new ByteArrayInputStream(fBody != null ? fBody : new byte[0]));
	}

	public int readFromStream(Object stream) throws IOException {
		int n = fBackEnd.readFromStream(stream);
		if (n == -2) {
			ByteBuffer buffer = fBackEnd.getUnderlyingBuffer();
			fBody = new byte[buffer.remaining()];
			buffer.get(fBody);
		}
		return n;
	}

	public synchronized int writeToStream(Object stream) throws IOException {
		prepareToWrite();
		return fBackEnd.writeToStream(stream);
	}

	public void prepareToWrite() {
		if (!fBackEnd.isPrepared())
			fBackEnd.prepareToWrite(ByteBuffer.wrap(fBody));
	}

	public void release() {
		fBackEnd.release();
	}

	public Request duplicate() {
		return new LegacyRequest(ByteString.copyFrom(fBody));
	}

	public boolean isLegacy() {
		return true;
	}
}
