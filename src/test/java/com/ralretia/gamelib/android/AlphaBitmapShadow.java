package com.ralretia.gamelib.android;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

/**
 * Robolectric's Java bitmap, which copies out only 4-byte pixels, also copying an ALPHA_8 bitmap
 * (a glyph JOGLAndroidFont draws) as one coverage byte a pixel, as Android does.
 */
@Implements(Bitmap.class)
public class AlphaBitmapShadow extends ShadowLegacyBitmap {

    @Override
    @Implementation
    protected void copyPixelsToBuffer(Buffer dst) {
        if (getConfig() != Bitmap.Config.ALPHA_8 || !(dst instanceof ByteBuffer)) {
            super.copyPixelsToBuffer(dst);
            return;
        }
        ByteBuffer bytes = (ByteBuffer) dst;
        for (int y = 0; y < getHeight(); y++)
            for (int x = 0; x < getWidth(); x++)
                bytes.put((byte) (getPixel(x, y) >>> 24));
    }
}
