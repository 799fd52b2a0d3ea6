/*
 * Frames protobuf messages on a SocketChannel as a 4-byte big-endian length prefix followed by the
 * payload. Reading is incremental: readFromStream first fills the header, then fills a pooled,
 * reference-counted payload buffer, and reports -2 once a whole packet is in, after which parse
 * decodes it with an extension registry. Writing is set up by prepareToWrite, which places the
 * header and payload in a two-slot array for a gathering write. writeToStream returns -2 and
 * empties that array once the payload is drained. Both paths reuse the same header buffer.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBRequest$Message;
import com.ralretia.util.BufferPool;
import com.ralretia.util.DebugLog;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

public class NioBufferPacket implements Packet, Cloneable
{
	private ByteBuffer			fSizeHeader = ByteBuffer.allocate(4);
	private ByteBuffer			fPacketData;
	/**
	 * This is 4 when the length on the wire counts the header itself and 0 when it counts only the
	 * payload; it is subtracted on read and added in prepareToWrite(ByteBuffer).
	 */
	private int					fSizeToAdd;
	/**
	 * Gathering-write slots, with the header in [0] and the payload in [1]; both being non-null is
	 * what isPrepared reports.
	 */
	private ByteBuffer[]		fPackets = new ByteBuffer[2];
	private NioBufferPacket$RefCountedBuffer	fCountedBuffer; // only used to use RC on Buffer 
	
	private static ByteBuffer lowAllocate(int size, Object tag)
	{
		BufferPool pool = BufferPool.getInstance();
		ByteBuffer buff = (ByteBuffer)pool.allocate(size);
		return buff;
	}
	private static void lowRelease(Buffer buffer)
	{
		BufferPool pool = BufferPool.getInstance();
		pool.release(buffer);	
	}

	private void allocate(int size)
	{
		allocate(size, null);
	}
	
	private void allocate(int size, Object tag)
	{
		fCountedBuffer = new NioBufferPacket$RefCountedBuffer(lowAllocate(size, tag));
		// Takes the one reference this packet owns, which release() later drops.
		fPacketData = fCountedBuffer.addRef();
	}
	/**
	 * Drops this packet's reference and forgets the payload. It returns true only when there was
	 * no counted buffer, as for a packet that was only prepared for writing.
	 */
	public boolean release()
	{
		int count = -1;
		if (fCountedBuffer != null)
		{
			count = fCountedBuffer.release();
		}
		fPacketData = null;
		return count == -1;
	}
	
	public NioBufferPacket(boolean SizeInline)
	{
		fSizeToAdd = SizeInline ? 4 : 0;
	}
	
	/**
	 * Copies the other packet's payload bytes, from its position to its limit, into a fresh pooled
	 * buffer and then flips so the copy reads from 0. The argument must be a NioBufferPacket.
	 */
	public NioBufferPacket(Packet packet)
	{
		this(false);
		NioBufferPacket ref = (NioBufferPacket)packet;
		allocate(ref.fPacketData.capacity());
		fPacketData.put(ref.fPacketData.duplicate());
		fPacketData.flip();
	}
	public int readFromStream(Object stream) throws IOException
	{
		int n = -1;
		SocketChannel cs = (SocketChannel)stream;

		// While the header is incomplete, keep reading into it; once all 4 bytes are in, allocate
		// the payload and fall through to read into it in the same call.
		if (fSizeHeader.hasRemaining())
		{
			n = cs.read(fSizeHeader);
			if (n == -1)
				return n;

			if (fSizeHeader.hasRemaining())
			{
				return n;
			}

			// For example, with the size inline a header of 104 gives a 100-byte payload, and
			// without it a 104-byte payload.
			int sizeBuff = fSizeHeader.getInt(0) - fSizeToAdd;

			if (sizeBuff <= 0)
			{
				DebugLog.debug("Strange Packet Size: "+sizeBuff);
				throw new IOException("Strange packet size: "+sizeBuff);
			}

			// Accepted payload sizes run from 1 to 32768 bytes; anything else aborts the read with
			// an IOException.
			if (sizeBuff > 32768)
			{
				DebugLog.debug("Strange Packet Size: "+sizeBuff);
				throw new IOException("Strange packet size: "+sizeBuff);
			}

			allocate(sizeBuff);
			// The limit makes the read stop at exactly sizeBuff bytes, even if the pooled buffer
			// is larger, so the next packet's bytes stay in the channel.
			fPacketData.limit(sizeBuff);
		}

		// Returns the byte count of this read, or -1 at end of stream.
		n = cs.read(fPacketData);
		if (!fPacketData.hasRemaining())
		{
			// The packet is complete: clearing the header arms the next call to start a new
			// packet, and rewinding puts the payload at 0 for parse.
			fSizeHeader.clear();
			fPacketData.rewind();
			n = -2;
		}
		return n;
	}

	public int writeToStream(Object stream) throws IOException
	{

		SocketChannel cs = (SocketChannel)stream;

		// This is a gathering write of the header, then the payload. The payload can only be empty
		// after the header is fully sent, so checking the payload alone detects the end.
		int n = (int)cs.write(fPackets);
		if (n < 0)
			n = -1;
		else if (!fPacketData.hasRemaining())
		{
			// Clearing the shared header lets the next prepareToWrite put a new length at position
			// 0, and nulling the slots makes isPrepared false.
			fPackets[0].clear();
			fPackets[0] = fPackets[1] = null;
			n = -2;
		}
		
		return n;
	}

	public void prepareToWrite(Message pb)
	{
		// The length written here is the serialized size alone, without fSizeToAdd.
		fPacketData = pb.toByteString().asReadOnlyByteBuffer();
		fPackets[0] = fSizeHeader;
		fPackets[1] = fPacketData;
		// putInt followed by flip leaves the header at position 0 with limit 4, ready to send; the
		// header must be cleared before this step.
		fPackets[0].putInt(pb.getSerializedSize());
		fPackets[0].flip();
	}
	public void prepareToWrite(ByteBuffer buf)
	{
		fPacketData = buf.asReadOnlyBuffer();
		fPackets[0] = fSizeHeader;
		fPackets[1] = fPacketData;
		// For example, a buffer with limit 100 and the size inline gets a header of 104.
		fPackets[0].putInt(buf.limit()+fSizeToAdd);
		fPackets[0].flip();
	}
	public boolean isPrepared() {
		return fPackets[0] != null && fPackets[1] != null;
	}
	public PBRequest$Message parse(ExtensionRegistry extensions) throws InvalidProtocolBufferException
	{
		Message res;
		byte[] backingArray;
		int length;

		// Heap buffers are parsed in place from index 0 up to the limit; other buffers are copied
		// out, which moves their position to the limit.
		if (fPacketData.hasArray())
		{
			backingArray = fPacketData.array();
			length = fPacketData.limit();
		}
		else
		{
			backingArray = new byte[fPacketData.limit()];
			fPacketData.get(backingArray);
			length = backingArray.length;
		}
		CodedInputStream cis = CodedInputStream.newInstance(backingArray, 0, length);
		res = PBRequest$Message.parseFrom(cis, extensions );
		return (PBRequest$Message) res;
	}

	/**
	 * The copy shares the payload bytes and fCountedBuffer but gets its own buffer views and slot
	 * array, so its read and write positions move independently. It returns null if cloning
	 * throws.
	 */
	public Packet duplicate() 
	{
		NioBufferPacket buff = null;
		try
		{
			buff = (NioBufferPacket) clone();
			buff.fPacketData = fPacketData.duplicate();
			buff.fSizeHeader = fSizeHeader.duplicate();
			buff.fPackets = new ByteBuffer[2];
			buff.fPackets[0] = buff.fSizeHeader;
			buff.fPackets[1] = buff.fPacketData;
		} catch (CloneNotSupportedException e)
		{
		}
		return buff;
	}
	
	public ByteBuffer getUnderlyingBuffer()
	{
		// The returned view shares content with the payload, but its position and limit are
		// independent.
		return fPacketData.duplicate();
	}

	public void tag(int getTypeNumber)
	{
		// Only buffers obtained through allocate are tagged, using the type number as a string.
		if (fCountedBuffer != null)
		{
			BufferPool.getInstance().tag(fCountedBuffer.fBuffer, Integer.toString(getTypeNumber));
		}
		
	}

	
}
