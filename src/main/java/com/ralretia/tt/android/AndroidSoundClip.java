/*
 * Decodes an Ogg Vorbis asset through a stream that setLooping(true) opens and setLooping(false)
 * closes; read pulls from that stream, so it needs setLooping(true) first.
 */
package com.ralretia.tt.android;

import android.content.res.AssetManager;

import com.ralretia.gamelib.SoundClip;
import com.ralretia.gamelib.ogg.AudioFormat;
import com.ralretia.util.DebugLog;
import com.ideaheap.io.VorbisFileInputStream;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AndroidSoundClip extends SoundClip
{

	private String fileName;
	private AssetManager assets;
	protected VorbisFileInputStream stream2;

	public AndroidSoundClip(String path, AssetManager assets)
	{
		fileName = path;
		this.assets = assets;
	}
	

	/**
	 * Reads up to length bytes into the given buffer.
	 * After doing so, sets the buffer position to the number of bytes read and limit to capacity.
	 */
	@Override
	public final int read(ByteBuffer buf, int offset, int length) {
		
		buf.rewind();

		int total = 0;

		int toRead = length;

		while ( toRead > 0 )  {
			// Loops until length bytes arrive: asking 4096 and getting 3000 then 1096 ends with
			// total and position 4096.
			int r = stream2.read(buf,offset,toRead);

			if ( r < 0 ) {
				buf.position(total);
				buf.limit(buf.capacity());
				// End of stream returns -1 even when this call already copied bytes; position
				// still marks how many.
				return -1;
			}
			

			// A zero read ends the loop and the short total is returned.
			if ( r == 0 ) break;

			offset += r;
			toRead -= r;
			total += r;
		}

		buf.position(total);
		buf.limit(buf.capacity());

		return total;
	}


	@Override
	public final void setLooping( boolean newLooping )
	{
		super.setLooping(newLooping);
		
		// Looping reopens the file from its start and rebuilds the format, with the big-endian
		// flag following the platform byte order.
		if ( newLooping ) {
			if ( stream2 != null ) {
				try {
					stream2.close();
				} catch ( IOException ioe ) {}
				stream2 = null;
			}
			try {
				 stream2 = new VorbisFileInputStream(fileName,assets);
				 format = new AudioFormat(stream2.getInfo().sampleRate,
						 stream2.getInfo().channels, ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN);
				 
			} catch (IOException e) {
				DebugLog.error(e);
			}
		} else {
			if ( stream2 != null ) {
				try {
					stream2.close();
				} catch ( IOException ioe ) {}
				stream2 = null;
			}
		}
	}


	@Override
	public final void rewind()
	{
		// Only undoes an active fade, restoring the saved volume; the stream position is left
		// where it is.
		if ( fadeMode != 0 ) {
			fadeMode = 0;
			volume = savedVolume;
			savedVolume = 0;
			step = 0;
		}				
	}


}
