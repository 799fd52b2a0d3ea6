/*
 * Pixmap whose pixels sit in a ByteBuffer until the first upload copies them into a newly
 * generated GL texture. uploadTexture binds that texture, sets its filters and sends the data,
 * generating mipmaps on request. It then drops the buffer and marks the pixmap uploaded, so later
 * calls skip the upload. flush also drops the buffer, then passes the pixmap to the flusher,
 * ignoring any exception it throws.
 */
package com.ralretia.gamelib.jogl;

import com.ralretia.gamelib.Pixmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import javax.media.opengl.GL2;
import javax.media.opengl.GL;

public class JOGLBufferBasedPixmap extends JOGLAbstractPixmap implements Pixmap
{
	protected ByteBuffer buffer;

	@Override
	public final synchronized void flush()
	{
		if (buffer != null)
		{
			buffer = null;
		}
		if (flusher != null)
		{
			try
			{
				flusher.flush(this);
			} catch (Exception e)
			{
			}
		}
	}

	@Override
	public String toString()
	{
		return "Pixmap[" + name + ",R:" + uploaded + "," + rawWidth + "x" + rawHeight + "]";
	}

	@Override
	public final synchronized void uploadTexture(GL glContext, JOGLTextureCapabilities textureCaps)
	{
		// Can't upload if we don't have the image in array
		if (!hasAlpha() && buffer != null)
		{
			int textureId = JOGLUtilities.genTextureId(glContext);
			setTexture(textureId, getTarget());

			byte[] textureD = new byte[1];
			// Reads whether the texture target is enabled, so that the prior state can be restored
			// after the upload.
			glContext.glGetBooleanv(getTarget(), textureD, 0);
			boolean texturing = textureD[0] == GL2.GL_TRUE;

			if (!texturing)
				glContext.glEnable(getTarget());
			// bind the texture
			glContext.glBindTexture(getTarget(), textureId);
			// An alignment of 1 lets rows of any byte width, such as 3-byte RGB at odd widths, be
			// read without padding.
			glContext.glPixelStorei(GL2.GL_UNPACK_ALIGNMENT, 1);
			((Buffer) buffer).rewind();

			if (mipmap)
			{
				// We want auto mipmap generation
				glContext.glTexParameteri(getTarget(), GL2.GL_TEXTURE_MIN_FILTER, GL2.GL_LINEAR_MIPMAP_LINEAR);
				glContext.glTexParameteri(getTarget(), GL2.GL_TEXTURE_MAG_FILTER, GL2.GL_LINEAR);

				// The texture dimensions come from adjustTextureSize, so the buffer must hold that
				// many pixels in pixelFormat.
				glContext.glTexImage2D(getTarget(), 0, isOpaque() ? GL2.GL_RGBA : GL2.GL_RGB,
						JOGLUtilities.adjustTextureSize(getRawWidth(), textureCaps), JOGLUtilities.adjustTextureSize(getRawHeight(), textureCaps), 0, getPixelFormat(), GL2.GL_UNSIGNED_BYTE,
						buffer);
				if (getTarget() == GL2.GL_TEXTURE_2D)
				{
					glContext.glGenerateMipmap(GL2.GL_TEXTURE_2D);
				}
			} else
			{
				glContext.glTexParameteri(getTarget(), GL2.GL_TEXTURE_MIN_FILTER, GL2.GL_LINEAR);
				glContext.glTexParameteri(getTarget(), GL2.GL_TEXTURE_MAG_FILTER, GL2.GL_LINEAR);

				glContext.glTexImage2D(getTarget(), 0, isOpaque() ? GL2.GL_RGBA : GL2.GL_RGB,
						JOGLUtilities.adjustTextureSize(getRawWidth(), textureCaps), JOGLUtilities.adjustTextureSize(getRawHeight(), textureCaps), 0, getPixelFormat(), GL2.GL_UNSIGNED_BYTE,
						buffer);
			}
			if (!texturing)
				glContext.glDisable(getTarget());

			// The field is nulled before the buffer is cleared, so the pixmap no longer refers to
			// it.
			ByteBuffer toClear = buffer;
            buffer = null;
			((Buffer) toClear).clear();

			markUploaded();
		}
	}

}
