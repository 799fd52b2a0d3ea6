/*
 * Android jukebox that builds asset-backed sound clips from paths and starts title music on a new
 * thread.
 */
package com.ralretia.tt.android;

import android.content.res.AssetManager;

import com.ralretia.gamelib.SoundClip;
import com.ralretia.tt.application.Jukebox;

import java.io.IOException;

public class AndroidJukebox extends Jukebox
{
	AssetManager assets;
	
	public AndroidJukebox(AssetManager assets)
	{
		super();
		
		this.assets = assets;
	}

	@Override
	public final SoundClip loadClip(String path) {
		
		return createClip(path);
	}

	/**
	 * Returns null when clip creation reports an IOException, so loadClip callers must handle a
	 * null clip.
	 */
	private AndroidSoundClip createClip(String path) {
		
		AndroidSoundClip sc = null;
		
		try {
			// the constructor declares no IOException; this keeps the handler legal
			if (false) {
				throw (IOException) null;
			}
			sc = new AndroidSoundClip(path, assets );
		} catch (IOException e) {
			logger.error("Exception caught", e);
		}
		
		return sc;
	}
	
	@Override
	public final void loadTracks()
	{
		// loadTracks returns at once; title music starts on the new thread, not the caller's.
		Thread t = new Thread(new AndroidJukebox$2(this));
		
		t.start();
	}
	
}
