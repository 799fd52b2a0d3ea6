/*
 * Counts references to one pooled ByteBuffer and hands the buffer back to BufferPool when the
 * count falls to zero. addRef and release are synchronized so the count stays consistent across
 * threads.
 */
package com.ralretia.req;

import com.ralretia.util.BufferPool;

import java.nio.ByteBuffer;

class NioBufferPacket$RefCountedBuffer {
    ByteBuffer fBuffer;
    /**
     * Starts at zero, so the first addRef makes it one; the buffer goes back to the pool only on
     * the release that brings the count exactly to zero.
     */
    private int fRefCount;

    public NioBufferPacket$RefCountedBuffer(ByteBuffer aBuffer) {
        fBuffer = aBuffer;
    }

    public synchronized ByteBuffer addRef() {
        ++fRefCount;
        return fBuffer;
    }

    public synchronized int release() {
        --fRefCount;
        if (fRefCount == 0) BufferPool.getInstance().release(fBuffer);
        return fRefCount;
    }
}
