/*
 * Opens jukebox audio by asset name, as given, with streaming access, turning an IOException into
 * a RuntimeException so a missing file surfaces unchecked.
 */
package com.ralretia.tt.android;

import android.content.res.AssetManager;

import com.ralretia.gamelib.ogg.AbstractOggSoundClip$OggSoundClipLoader;

import java.io.IOException;
import java.io.InputStream;

class AndroidJukebox$1 implements AbstractOggSoundClip$OggSoundClipLoader
{
    AndroidJukebox jukebox;
    
    @Override
    public final InputStream openStream(final String name)
    {
        try {
			return jukebox.assets.open(name, AssetManager.ACCESS_STREAMING);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
    }
}
