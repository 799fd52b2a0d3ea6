/*
 * On every key release, writes the pixel buffer of the glyph cache's current state to a fixed file
 * path, replacing its contents each time. The buffer must be array-backed because array() is read
 * directly. A write failure only prints a stack trace.
 */
package com.ralretia.gamelib.jogl;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

class DebugKeyListener extends KeyAdapter
{

    @Override
    public void keyReleased(KeyEvent keyevent)
    {
        ByteBuffer buffer = (ByteBuffer)cache.getState().pixelSource.toBuffer();
        FileOutputStream fileoutputstream;
        try
        {
            fileoutputstream = new FileOutputStream("/tmp/pouet");
            try
            {
                // Writes capacity bytes from the array's start, regardless of the buffer's
                // position or limit.
                fileoutputstream.write(buffer.array(), 0, buffer.capacity());
            }
            finally
            {
                fileoutputstream.close();
            }
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }

    DebugKeyListener(DebugPackRectGlyphCache cache)
    {
        super();
        this.cache = cache;
    }

    final DebugPackRectGlyphCache cache;
}
