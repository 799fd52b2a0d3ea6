/*
 * Wraps an Android bitmap as JOGL texture data declared as RGBA unsigned bytes; the pixels are
 * copied into a direct buffer only when upload runs, which then frees the bitmap.
 */
package com.ralretia.gamelib.android;

import android.graphics.Bitmap;

import com.jogamp.opengl.util.texture.TextureData;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.media.opengl.GL;
import javax.media.opengl.GLProfile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BitmapTextureData extends TextureData {

	private static final Logger logger = LoggerFactory.getLogger(BitmapTextureData.class);
	
	private Bitmap bitmap; 
	
	public BitmapTextureData(GLProfile glProfile, int width, int height, int border, Bitmap bitmap) {
		super(glProfile, GL.GL_RGBA, width, height, border, GL.GL_RGBA, GL.GL_UNSIGNED_BYTE, false, false, false, null, null);
		this.bitmap = bitmap;
	}
	
    public final void upload() {
        int nbytes = bitmap.getByteCount();
        logger.debug("Allocating : {}", nbytes);
        logger.debug("Image size : {}, {}", bitmap.getWidth(), bitmap.getHeight());
        logger.debug("Image has alpha : {}", bitmap.hasAlpha());
        
        ByteBuffer b = ByteBuffer.allocateDirect(nbytes);

        b.order(ByteOrder.nativeOrder());
        bitmap.copyPixelsToBuffer(b);

        // The pixels now live in b, so the bitmap's memory is released and this object no longer
        // holds a usable bitmap.
        bitmap.recycle();
        // copyPixelsToBuffer leaves the position at the end of the data; rewinding lets the
        // texture read from the start.
        b.rewind();
        
        setBuffer(b);
    }
}
