/*
 * The contract for one framed network packet. A packet is filled incrementally from a stream, or
 * prepared from a message or buffer and then written incrementally, and is finally parsed into a
 * PBRequest$Message.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBRequest$Message;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface Packet
{
	/**
	 * The stream type is left open; NioBufferPacket casts it to a SocketChannel.
	 */
	public int 			readFromStream(Object stream) throws IOException;
	public void			prepareToWrite(Message pb);
	public void			prepareToWrite(ByteBuffer pb);
	public boolean		isPrepared();
	public int			writeToStream(Object stream) throws IOException;
	public PBRequest$Message	parse(ExtensionRegistry extensions) throws InvalidProtocolBufferException;
	public Packet		duplicate();
	public boolean		release();
	public ByteBuffer getUnderlyingBuffer();
	public void tag(int getTypeNumber);
}
