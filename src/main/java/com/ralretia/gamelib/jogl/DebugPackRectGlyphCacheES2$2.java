/*
 * Key listener that, on any key release, writes the owner's backing-store texture bytes to a fixed
 * file path, giving a raw dump of the glyph cache pixels.
 */
package com.ralretia.gamelib.jogl;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

class DebugPackRectGlyphCacheES2$2 extends KeyAdapter {
    final DebugPackRectGlyphCacheES2 owner;
    DebugPackRectGlyphCacheES2$2(DebugPackRectGlyphCacheES2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void keyReleased(KeyEvent event) {
        ByteBuffer buffer = (ByteBuffer) owner.getBackingStore().textureData.getBuffer();
        try {
            FileOutputStream fos = new FileOutputStream("/tmp/pouet");
            // array() needs a heap buffer with a backing array. The buffer's capacity, not its
            // limit, sets how many bytes are written.
            fos.write(buffer.array(), 0, buffer.capacity());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
