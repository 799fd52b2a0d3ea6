package com.ralretia.gamelib;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A helper class handling the state of the sound/music and the registered clips. Platform
 * specific classes subclass it to implement the clip operations.
 */
abstract public class AbstractSoundEngine implements SoundEngine{

	protected static SoundEngine instance;
	protected SoundClip[] clips = new SoundClip[256];
	protected float sfxVolume = 0.5f;
	protected float musicVolume = 0.5f;
	protected boolean soundEnabled;
	protected boolean musicEnabled;
	protected int clipCount;
	private static final Logger logger = LoggerFactory.getLogger(AbstractSoundEngine.class);

	protected AbstractSoundEngine() {
		super();
	}
	
	public static SoundEngine getInstance() {
		return instance;
	}

	@Override
	public abstract void setSoundEnabled(boolean enabled);

	@Override
	public abstract void setMusicEnabled(boolean enabled);

	@Override
	public final float getMusicVolume() {
		return musicVolume;
	}

	@Override
	public final float getSfxVolume() {
		return sfxVolume;
	}

	@Override
	public final boolean isSoundEnabled() {
		return soundEnabled;
	}

	@Override
	public final boolean isMusicEnabled() {
		return musicEnabled;
	}

	@Override
	public final void toggleSound() {
		// The field is flipped before the subclass hook runs, so setSoundEnabled sees the new
		// state and need not store it.
		soundEnabled = !soundEnabled;
		setSoundEnabled(soundEnabled);
	}

	@Override
	public final void toggleMusic() {
		musicEnabled = !musicEnabled;
		setMusicEnabled(musicEnabled);
	}

	@Override
	public final synchronized int registerClip(SoundClip clip) {
		// Capacity is fixed at 256 clips, and ids are never reused. Registering a 257th clip
		// throws ArrayIndexOutOfBoundsException.
		logger.debug("registering:" +clip +" lc " +clipCount);
		clips[clipCount] = clip;
		// The registration index doubles as the clip's priority, so clips registered later get
		// higher values.
		clip.setPriority(clipCount);
		// Post-increment returns this clip's slot, which is the id used by fadeClip and update.
		return clipCount++;
	}

	@Override
	public final synchronized int registerPausedClip(SoundClip clip) {
		clips[clipCount] = clip;
		clip.setPriority(clipCount);
		// Same as registerClip, but the clip is paused before its id is returned.
		clip.pause();
		return clipCount++;
	}

	@Override
	public final void fadeClip(int id, int dura, float volume, boolean loop) {
		// Empty slots are skipped. An id outside 0..255 still throws.
		if (clips[id] != null)
			clips[id].startFade(dura, volume, loop ? 2 : 1);
	}

	@Override
	public abstract void stopClip(int id);

	protected abstract void pauseClip(int id);

	protected abstract void resumeClip(int id);
	
	public abstract void loadClip(int id);

	public abstract void unloadClip(int id);
	
	@Override
	public final synchronized void update() {
		for (int i = 0; i < clips.length; i++) {
			SoundClip clip = clips[i];
			if (clip != null) {
				// update fade playing
				if (clip.isLooping()) {
					int command = clip.updateFade();
					// found pause command
					if ((command & 4) == 4) {
						pauseClip(i);
					}
					// found resume command
					if ((command & 8) == 8) {
						resumeClip(i);
					}
					// found stop command
					if ((command & 0x40) == 0x40) {
						stopClip(i);
					}

					// found load command
					if ((command & 0x80) == 0x80) {
						loadClip(i);
					}

					// found unload command
					if ((command & 0x100) == 0x100) {
						unloadClip(i);
					}
				}
			}
		}
	}

}
