/*
 * Frames packets on a byte stream as a 4-byte size header followed by the body. readFromStream can
 * resume: the header and body counters are kept in fields between calls, so a non-blocking caller
 * can call it repeatedly until it returns -2. writeToStream writes the same header and then the
 * buffered body. Subclasses set fSizeToAdd when the header counts its own four bytes.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$Message;
import com.ralretia.util.DebugLog;
import com.ralretia.util.ByteConverter;
import com.ralretia.util.PacketBuffer;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class ByteArrayPacket implements Packet {
	
	public static final int PACKET_BUFFER_SIZE = 4096;
	
	/**
	 * Collects the size header as it arrives. fReadSize counts how many of its four bytes are
	 * still missing, so a read that stops partway continues at the right offset.
	 */
	private byte[] fTemp = new byte[4];

	private int fOffset;
	private int fSize;
	/**
	 * Body bytes still expected for the current packet.
	 */
	private int fToRead;
	private int fReadSize = 4;
	/** 4 when the size header counts its own 4 bytes, else 0. */
	protected int fSizeToAdd;
	
	protected PacketBuffer fPacketData = null;
	
	public ByteArrayPacket() {
		fPacketData = new PacketBuffer(PACKET_BUFFER_SIZE);
	}
	
	public ByteArrayPacket(Packet src) {
		fPacketData = new PacketBuffer(((ByteArrayPacket) src).fPacketData);
	}
	
	/**
	 * Returns -1 at end of stream, -2 once the header and the whole body are in, and otherwise the
	 * number of bytes this call read. For example, a header value of 10 with fSizeToAdd 4 gives a
	 * 6-byte body, and the call that reads the last of those 6 bytes returns -2.
	 */
	public int readFromStream(Object object) throws IOException {
		int bytesRead = 0;
		InputStream fInput;

		fInput = (InputStream) object;

		if (fReadSize > 0) {
			// continue filling the 4-byte size header where the last read stopped
			bytesRead = fInput.read(fTemp, 4 - fReadSize, fReadSize);
			if (bytesRead < 0) {
				return -1;
			}

			fReadSize -= bytesRead;
			if (fReadSize == 0) {
				fSize = ByteConverter.toInt(fTemp) - fSizeToAdd;
				// A header smaller than fSizeToAdd gives a negative size and aborts the read.
				// Sizes over 16384 only log a warning and are still read.
				if (fSize < 0) {
					DebugLog.error("Strange Packet Size: "+fSize);
					throw new IOException("Strange packet size: " + fSize);
				} else if (fSize > 16384) {
					DebugLog.warn("Packet too large: "+fSize);
				}
				fToRead = fSize;
			}
		}
		if (fReadSize == 0 && fToRead > 0) {
			bytesRead = fPacketData.readFrom(fInput, fToRead);
			if (bytesRead < 0) {
				return -1;
			}

			fToRead -= bytesRead;
			// A zero-byte body read is passed back as 0 so the caller can try again later.
			if (bytesRead == 0) {
				return bytesRead;
			}
		}

		// complete only once the header is whole and the body has all its bytes
		return ((fReadSize == 0) && (fToRead == 0) && (bytesRead != 0)) ? -2 : bytesRead;
	}

	public int writeToStream(Object object)
		throws IOException
	{
		int ret = 0;
		// Any other kind of target writes nothing and returns 0.
		if (object instanceof BufferedOutputStream) {
			OutputStream fOutput = (OutputStream)object;
			// the 4-byte size header the reader expects, then the body
			new DataOutputStream(fOutput).writeInt(fPacketData.size() + fSizeToAdd);
			fPacketData.writeTo(fOutput);
			fOutput.flush();
			ret = -2;
		}
		return ret;
	}

	public boolean release() {
		return true;
	}

	public void tag(int value) {
	}

	/**
	 * An empty body counts as not prepared.
	 */
	public boolean isPrepared() {
		return fPacketData.size() > 0;
	}

	public void prepareToWrite(Message message) {
		fPacketData.set(message.toByteArray());
	}

	/**
	 * Takes the whole backing array, whatever the buffer's position and limit.
	 */
	public void prepareToWrite(ByteBuffer buffer) {
		fPacketData.set(buffer.array());
	}

	public PBRequest$Message parse(ExtensionRegistry registry)
			throws InvalidProtocolBufferException {
		return PBRequest$Message.parseFrom(fPacketData.data, registry);
	}

	public Packet duplicate() {
		return new ByteArrayPacket(this);
	}

	public ByteBuffer getUnderlyingBuffer() {
		return ByteBuffer.wrap(fPacketData.data);
	}
	
	

}
