/*
 * Reads a 10-byte body into a PacketBuffer made with 4 through repeated readFrom calls, then
 * checks the buffer holds exactly those bytes and reports end of stream.
 */
package com.ralretia.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class PacketBufferTest
{
    /** A body arriving over several reads ends up as exactly its bytes, ready to parse. */
    @Test
    public void readsAppendUntilTheBodyIsWhole() throws Exception
    {
        byte[] body = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
        ByteArrayInputStream in = new ByteArrayInputStream(body);
        PacketBuffer buffer = new PacketBuffer(4);
        int left = body.length;
        while (left > 0)
        {
            // Each call asks for no more than is still missing and must return 1 to 4 bytes; for
            // 10 bytes that could be 4, 4 and then 2.
            int n = buffer.readFrom(in, left);
            assertEquals(true, n > 0 && n <= 4);
            left -= n;
        }
        assertArrayEquals(body, buffer.data);
        // With the stream used up, readFrom returns -1.
        assertEquals(-1, buffer.readFrom(in, 1));
    }
}
