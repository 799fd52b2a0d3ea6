/*
 * Renders single characters of an AndroidFont into a shared JOGL glyph texture. getGlyphInfo sizes
 * a packing rectangle from the font metrics, or returns null for zero-width characters; once the
 * rectangle is placed, loadGlyph draws the character into an 8-bit alpha bitmap, copies its rows
 * into the texture buffer at that spot and records the glyph.
 */
package com.ralretia.gamelib.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.FontMetrics;
import com.ralretia.gamelib.jogl.AbstractJOGLFont;
import com.ralretia.gamelib.jogl.GrayChar;
import com.ralretia.gamelib.jogl.JOGLFont;
import com.ralretia.gamelib.jogl.JOGLPackRectFont;
import com.jogamp.opengl.util.packrect.Rect;
import com.jogamp.opengl.util.texture.TextureData;

import java.nio.ByteBuffer;

public class JOGLAndroidFont extends AbstractJOGLFont implements JOGLFont, JOGLPackRectFont {

	private AndroidFont androidFont;

	private FontMetrics	fontMetrics;
	private Paint paint;

	public JOGLAndroidFont(Font font) {
		androidFont = (AndroidFont) font;
		
		this.paint = new Paint();
		paint.setTextSize(androidFont.getSize());
		paint.setAntiAlias(true);
		paint.setColor(0xffffffff);
		paint.setTextAlign(Paint.Align.LEFT);
		paint.setTypeface((Typeface) androidFont.getHandle());
		
		this.fontMetrics = new AndroidFontMetrics(paint);
	}
	
	@Override
	public final GrayChar loadGlyph(TextureData tex, char ch, Rect packRect) {
		String text = String.valueOf(ch);
		// Drawing at y = ascent puts the top of the tallest glyphs on the bitmap's first row.
		final int baseline = fontMetrics.getAscent();
		
		Bitmap bitmap = Bitmap.createBitmap(packRect.w(), packRect.h(), Bitmap.Config.ALPHA_8);
		Canvas canvas = new Canvas(bitmap);

		canvas.drawText(text, 0, baseline, paint);
		
		// getRowBytes can exceed the width when rows are padded, so the buffer is sized from it
		// and source rows are stepped by it.
		ByteBuffer byteBuffer = ByteBuffer.allocate(bitmap.getRowBytes() * bitmap.getHeight());
		bitmap.copyPixelsToBuffer(byteBuffer);
		
		bitmap.recycle();
		
		// Copy the glyph rows into the texture buffer at the packed position.
		byte[] senBb = byteBuffer.array();
		byte[] recBb = ((ByteBuffer) tex.getBuffer()).array();
		for (int i = 0; i < packRect.h(); i++) {
			// One byte per pixel on both sides: row i goes to offset x + (y + i) * texture width,
			// e.g. x = 10, y = 4, width 256 puts the first row at 1034.
			System.arraycopy(senBb, bitmap.getRowBytes() * i, recBb, 
					packRect.x() + (packRect.y() + i) * tex.getWidth(),
					packRect.w());
		}
		
		GrayChar grayChar = (GrayChar) packRect.getUserData();
		grayChar.advance = charWidth(ch);
		grayChar.left = packRect.w();
		grayChar.top = packRect.h();
		glyphs.put(ch, grayChar);
		
		return grayChar;
	}

	@Override
	public final Rect getGlyphInfo(char ch) {
		Rect pr = null;
		// Zero-width characters get no rectangle, so null comes back and nothing is packed.
		if (fontMetrics.charWidth(ch) > 0) {
			GrayChar grayChar = new GrayChar();
			grayChar.advance = charWidth(ch);
			grayChar.left = fontMetrics.charWidth(ch);
			grayChar.top = fontMetrics.getMaxAscent();
			
			pr	= new Rect(0, 0, fontMetrics.charWidth(ch), fontMetrics.getAscent() + fontMetrics.getDescent(), grayChar);
		}
		return pr;
	}

	private int charWidth(char ch) {
		return fontMetrics.charWidth(ch);
	}

	@Override
	public final Font getFont() {
		return androidFont;
	}
	
	@Override
	public final FontMetrics getFontMetrics() {
		return fontMetrics;
	}



}
