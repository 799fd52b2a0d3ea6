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
	protected boolean sfxMuted;
	protected boolean musicMuted;
	protected int clipCount;
	private static final Logger logger = LoggerFactory.getLogger(AbstractSoundEngine.class);

	protected AbstractSoundEngine() {
		super();
	}
	
	public static SoundEngine getInstance() {
		return instance;
	}

	/**
	 * Reapplies the gain of the playing music clips; musicVolume already holds the new value.
	 */
	protected abstract void setMusicGain(float value);

	protected abstract void setSfxGain(float value);

	/**
	 * Reapplies the gain of the playing music clips; musicMuted already holds the new state.
	 */
	protected abstract void setMusicMute(boolean mute);

	protected abstract void setSfxMute(boolean mute);

	@Override
	public final float getMusicVolume() {
		return musicVolume;
	}

	@Override
	public final void setMusicVolume(float volume) {
		musicVolume = volume;
		setMusicGain(volume);
	}

	@Override
	public final float getSfxVolume() {
		return sfxVolume;
	}

	@Override
	public final void setSfxVolume(float volume) {
		sfxVolume = volume;
		setSfxGain(volume);
	}

	@Override
	public final boolean isSfxMuted() {
		return sfxMuted;
	}

	@Override
	public final boolean isMusicMuted() {
		return musicMuted;
	}

	@Override
	public final void setSfxMuted(boolean muted) {
		// The field is set before the subclass hook runs, so the hook sees the new state and
		// need not store it.
		sfxMuted = muted;
		setSfxMute(sfxMuted);
	}

	@Override
	public final void setMusicMuted(boolean muted) {
		musicMuted = muted;
		setMusicMute(musicMuted);
	}

	@Override
	public final void toggleSfxMute() {
		setSfxMuted(!sfxMuted);
	}

	@Override
	public final void toggleMusicMute() {
		setMusicMuted(!musicMuted);
	}

	/**
	 * The gain a clip sounds at: its own volume times the volume of its kind (music or effects),
	 * or 0 while its kind is muted.
	 */
	protected final float gainOf(SoundClip clip) {
		if (clip.isMusic())
			return musicMuted ? 0.0f : clip.getVolume() * musicVolume;
		return sfxMuted ? 0.0f : clip.getVolume() * sfxVolume;
	}

	@Override
	public final synchronized int addClip(SoundClip clip) {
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
	public final synchronized int register(SoundClip clip) {
		clips[clipCount] = clip;
		clip.setPriority(clipCount);
		// Same as addClip, but the clip is marked as music before its id is returned.
		clip.setMusic(true);
		return clipCount++;
	}

	@Override
	public final void fade(int id, int dura, float volume, boolean stopAtEnd) {
		// Empty slots are skipped. An id outside 0..255 still throws.
		if (clips[id] != null)
			clips[id].startFade(dura, volume, stopAtEnd ? 2 : 1);
	}

	@Override
	public final void play(int id, boolean loop) {
		if (clips[id] != null) {
			clips[id].setPlays(loop ? 0 : 1);
			playClip(id);
		}
	}

	@Override
	public final synchronized void playLooped(int id, int times, int fadeInMs, boolean restart) {
		SoundClip clip = clips[id];
		if (clip == null)
			return;
		if (restart && clip.isLooping())
			stopClip(id);
		clip.setPlays(Math.max(times, 0));
		if (fadeInMs > 0)
			clip.fadeIn(fadeInMs);
		playClip(id);
	}

	@Override
	public final void stop(int id) {
		if (clips[id] != null)
			stopClip(id);
	}

	@Override
	public final void pause(int id) {
		pauseClip(id);
	}

	@Override
	public final void resume(int id) {
		resumeClip(id);
	}

	/**
	 * Starts a clip that is not playing; playing it again while it plays changes nothing.
	 */
	protected abstract void playClip(int id);

	protected abstract void stopClip(int id);

	protected abstract void pauseClip(int id);

	protected abstract void resumeClip(int id);

	/**
	 * Sets the clip's gain from {@link #gainOf}, as its fade moves its volume.
	 */
	protected abstract void applyGain(int id);

	protected abstract void applyPan(int id);

	/**
	 * Keeps the playing clips fed; runs at the end of each {@link #update}.
	 */
	protected abstract void updateStreams();
	
	@Override
	public final synchronized void update() {
		for (int i = 0; i < clips.length; i++) {
			SoundClip clip = clips[i];
			if (clip != null) {
				// update fade playing
				if (clip.isLooping()) {
					int command = clip.updateFade();
					// found fading command
					if ((command & 4) == 4) {
						applyGain(i);
					}
					// found pan command
					if ((command & 8) == 8) {
						applyPan(i);
					}
					// found stop command
					if ((command & 0x40) == 0x40) {
						stopClip(i);
					}

					// found pause command
					if ((command & 0x80) == 0x80) {
						pauseClip(i);
					}

					// found resume command
					if ((command & 0x100) == 0x100) {
						resumeClip(i);
					}
				}
			}
		}
		updateStreams();
	}

}
