/*
 * Opens sound effect streams from assets with streaming access, prefixing each name with sounds/
 * and rethrowing an IOException as a RuntimeException.
 */
package com.ralretia.tt.android;

import android.content.res.AssetManager;

import com.ralretia.gamelib.ogg.AbstractOggSoundClip$OggSoundClipLoader;

import java.io.IOException;
import java.io.InputStream;

class AndroidSoundManager$1 implements AbstractOggSoundClip$OggSoundClipLoader
{
    AndroidSoundManager manager;
    
    @Override
    public final InputStream openStream(final String name)
    {
        try {
			return manager.assets.open("sounds/"+name, AssetManager.ACCESS_STREAMING);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
    }
}
