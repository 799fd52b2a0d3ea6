package com.ralretia.req;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The packet used where no PacketFactory is installed (see PacketFactoryHolder): a ByteArrayPacket
 * over plain blocking streams. One read call returns only when the whole frame is in (-2) or the
 * stream has ended (-1), and a write takes any OutputStream.
 */
public class BlockingByteArrayPacket extends ByteArrayPacket {

	/**
	 * With sizeInline the size header counts its own 4 bytes, as with NioBufferPacket's flag.
	 */
	public BlockingByteArrayPacket(boolean sizeInline) {
		super();
		fSizeToAdd = sizeInline ? 4 : 0;
	}

	private BlockingByteArrayPacket(BlockingByteArrayPacket src) {
		super(src);
		fSizeToAdd = src.fSizeToAdd;
	}

	@Override
	public int readFromStream(Object stream) throws IOException {
		int n;
		do {
			n = super.readFromStream(stream);
		} while (n != -1 && n != -2);
		return n;
	}

	@Override
	public int writeToStream(Object stream) throws IOException {
		OutputStream out = (OutputStream) stream;
		return super.writeToStream(out instanceof BufferedOutputStream ? out : new BufferedOutputStream(out));
	}

	@Override
	public Packet duplicate() {
		return new BlockingByteArrayPacket(this);
	}
}
