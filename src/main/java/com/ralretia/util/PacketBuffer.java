package com.ralretia.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The body bytes of one packet. data always holds exactly the bytes stored, so it can be parsed
 * as it is.
 */
public class PacketBuffer
{
    private static final byte[] EMPTY = new byte[0];

    public byte[] data = EMPTY;

    /** Scratch space for reads: no one read takes more than its length. */
    private final byte[] chunk;

    public PacketBuffer(int chunkSize)
    {
        chunk = new byte[chunkSize];
    }

    public PacketBuffer(PacketBuffer src)
    {
        this(src.chunk.length);
        data = src.data.clone();
    }

    public int size()
    {
        return data.length;
    }

    public void set(byte[] bytes)
    {
        data = bytes;
    }

    /**
     * Appends what one read of in gives, at most max bytes. Returns the bytes added, or -1 at end
     * of stream.
     */
    public int readFrom(InputStream in, int max) throws IOException
    {
        int n = in.read(chunk, 0, Math.min(max, chunk.length));
        if (n > 0)
        {
            byte[] grown = new byte[data.length + n];
            System.arraycopy(data, 0, grown, 0, data.length);
            System.arraycopy(chunk, 0, grown, data.length, n);
            data = grown;
        }
        return n;
    }

    public void writeTo(OutputStream out) throws IOException
    {
        out.write(data);
    }
}
