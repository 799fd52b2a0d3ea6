package com.ralretia.gamelib.ogg;

import java.io.InputStream;

/**
 * Opens the Ogg stream of a sound clip by name, e.g. from the app's assets.
 */
public interface AbstractOggSoundClip$OggSoundClipLoader {

	public InputStream openStream(String name);
}
