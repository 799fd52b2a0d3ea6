/*
 * Loads sound clips from the UI properties and plays them by index. loadSounds goes through every
 * property name, matches it against SOUND_NAMES, parses its value, builds the clip through the
 * subclass's createSoundClip and registers it with the AbstractSoundEngine singleton. It then
 * stores the engine id at that name's index. play, pause, resumeSound and stop turn an index into
 * that id. Before loadSounds runs, or for an out-of-range index, they do nothing.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.AbstractSoundEngine;
import com.ralretia.gamelib.SoundClip;
import com.ralretia.tt.appcore.SoundManager;
import com.ralretia.util.DebugLog;
import com.ralretia.util.UIProperties;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Loads clips named by SOUND_NAMES from the UI properties and plays them by their index in that
 * list.
 */
public abstract class TTSoundManager extends SoundManager {

	private UIProperties properties;	
	private SoundClip[] clips;
	/**
	 * Engine clip ids by SOUND_NAMES index. A slot whose name has no property keeps the int
	 * default 0, and its clips entry stays null.
	 */
	private int[] soundIds;
		
	public TTSoundManager(UIProperties properties) {
		super();
		this.properties = properties;
	}
	
	public final void loadSounds() {
		
		List<String> soundNames = Arrays.asList(SOUND_NAMES);

		clips = new SoundClip[soundNames.size()];
		soundIds = new int[soundNames.size()];
		
		Enumeration<?> properties_enum = properties.propertyNames();
		while (properties_enum.hasMoreElements()) {
			String sound = (String) properties_enum.nextElement();				
			
			// Upper-casing with Locale.ENGLISH keeps the match the same under locales with other
			// case rules. Two property names differing only in case fill the same slot, and the
			// one enumerated last wins.
			if (soundNames.contains(sound.toUpperCase(Locale.ENGLISH))) {
				int idx = soundNames.indexOf((sound.toUpperCase(Locale.ENGLISH)));
				
				DebugLog.log(" sounds: "+sound+" idx: "+
				    idx);
				
				String value = properties.getString(sound);
				DebugLog.log("   soundResource: "+value);
				// Value format is "file[,gain[,pan]]". For example, "a.wav,0.5,-1" gives gain 0.5
				// and pan -1. A missing gain defaults to 1.0 and a missing pan to 0.0 (centred).
				StringTokenizer tok = new StringTokenizer(value, ",");
				// An empty value throws NoSuchElementException here, and a gain or pan that is not
				// a number throws NumberFormatException. Either one ends loadSounds.
				String soundFname = tok.nextToken();
				DebugLog.log("   soundfile: "+soundFname);
				float gain = (float)1.0;
				float pan = (float)0.0;
				if (tok.hasMoreTokens()) {
					gain = Float.parseFloat(tok.nextToken());
					DebugLog.log("   gain: "+gain);
					if (tok.hasMoreTokens()) {
						pan = Float.parseFloat(tok.nextToken());
						DebugLog.log("   pitch: "+pan);
					}
				}
		
				SoundClip clip = createSoundClip(soundFname);
				clip.setVolume(gain);
				clip.setPan(pan);
				clips[idx] = clip;
				soundIds[idx] = AbstractSoundEngine.getInstance().addClip(clip);
			}
		}
	
		
	}
	
	public abstract SoundClip createSoundClip(String resourceName);
	
	@Override
	public final void play(int idx) {
		try {
		// Engine failures while playing are logged and swallowed, so a missing sound never
		// interrupts the caller.
		if ((soundIds != null)  && (idx >= 0) && (idx < soundIds.length)) {
			DebugLog.log("SOUND LATENCY: "+idx+" == clip "+soundIds[idx]);
			AbstractSoundEngine.getInstance().play(soundIds[idx], false);
		}
		} catch (Exception ex) {
			DebugLog.log("could not play sound: "+ex.getMessage());
			DebugLog.logException(ex);
			
		}
	}  

	/**
	 * Pauses the sound; resumeSound plays it on.
	 */
	@Override
	public final void pause(int idx) {
		if ((soundIds != null)  && (idx >= 0) && (idx < soundIds.length)) {
			AbstractSoundEngine.getInstance().pause(soundIds[idx]);
		}
	}

	public final void resumeSound(int idx) {
		// Nothing resumes while the preferences say sound is muted.
		if ((soundIds != null)  && (idx >= 0) && (idx < soundIds.length) && 
				!TTAppPreferences.getInstance().isSoundMuted())
			AbstractSoundEngine.getInstance().resume(soundIds[idx]);
	}
	
	@Override
	public final void stop(int idx) {
		if ((soundIds != null)  && (idx >= 0) && (idx < soundIds.length)) {
			DebugLog.log("SOUND STOP: "+idx+" == clip "+soundIds[idx]);
			AbstractSoundEngine.getInstance().stop(soundIds[idx]);
		}
	}

	@Override
	public final void play(int idx, int nbLoop) {
		if ((soundIds != null)  && (idx >= 0) && (idx < soundIds.length)) {
			AbstractSoundEngine.getInstance().playLooped(soundIds[idx], nbLoop, 0, true);
		}
	}

}
