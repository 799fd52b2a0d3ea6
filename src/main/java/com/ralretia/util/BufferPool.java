package com.ralretia.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Reuses the byte buffers that network packets are read into. Buffers come in power-of-two sizes;
 * a released buffer is handed out again for any request it is large enough for.
 */
public final class BufferPool
{
    private static final BufferPool instance = new BufferPool();

    /** Free buffers by capacity. */
    private final Map<Integer, ArrayDeque<ByteBuffer>> free = new HashMap<Integer, ArrayDeque<ByteBuffer>>();
    /** What each buffer in use was tagged with, for debugging leaks. */
    private final Map<Buffer, String> tags = new IdentityHashMap<Buffer, String>();

    private BufferPool()
    {
    }

    public static BufferPool getInstance()
    {
        return instance;
    }

    /**
     * A cleared heap buffer of at least size bytes: position 0, limit at its capacity.
     */
    public synchronized Buffer allocate(int size)
    {
        int capacity = Integer.highestOneBit(Math.max(size, 16) - 1) << 1;
        ArrayDeque<ByteBuffer> list = free.get(capacity);
        ByteBuffer buffer = (list == null) ? null : list.poll();
        if (buffer == null)
            buffer = ByteBuffer.allocate(capacity);
        buffer.clear();
        return buffer;
    }

    /** Gives buffer back to the pool; it must not be used afterwards. */
    public synchronized void release(Buffer buffer)
    {
        tags.remove(buffer);
        ByteBuffer bb = (ByteBuffer) buffer;
        ArrayDeque<ByteBuffer> list = free.get(bb.capacity());
        if (list == null)
        {
            list = new ArrayDeque<ByteBuffer>();
            free.put(bb.capacity(), list);
        }
        list.push(bb);
    }

    /** Labels a buffer in use, for example with the request type read into it. */
    public synchronized void tag(Buffer buffer, String tag)
    {
        tags.put(buffer, tag);
    }
}
