/*
 * Sound manager that builds each named clip as an asset-backed Android clip under the sounds/
 * folder, the same prefix its stream loader adds.
 */
package com.ralretia.tt.android;

import android.content.res.AssetManager;

import com.ralretia.gamelib.SoundClip;
import com.ralretia.tt.application.TTSoundManager;
import com.ralretia.util.UIProperties;

public class AndroidSoundManager extends TTSoundManager
{
	AssetManager assets;

	public AndroidSoundManager(AssetManager assets, UIProperties properties)
	{
		super(properties);
	    this.assets = assets;
    }

	@Override
	public final SoundClip createSoundClip(String name)
	{
		return new AndroidSoundClip("sounds/" + name, assets);
	}	
}
