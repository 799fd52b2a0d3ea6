/*
 * Plays one looping music track at a time through the shared sound engine and crossfades when the
 * track changes. A subclass supplies loadClip. playIntro must load the five clips before the play
 * methods have anything to play. currentSoundId and currentClip record what is playing, with -1
 * and null meaning silence. stopMusic and switchMusic are the only methods that change them.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.AbstractSoundEngine;
import com.ralretia.gamelib.SoundClip;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class Jukebox {

	protected static Logger logger = LoggerFactory.getLogger(Jukebox.class);

	private SoundClip americaClip;
	private SoundClip europeClip;
	private SoundClip asiaClip;
	private SoundClip titleClip;
	private SoundClip swissClip;
	public SoundClip currentClip = null;
	public int currentSoundId = -1;
	public abstract SoundClip loadClip(String path);

	/**
	 * Only loads clips; nothing starts playing here. A clip that fails to load stays null, and
	 * requests for it are skipped.
	 */
	public final void playIntro() {
		logger.debug("Playing intro music");
		titleClip = loadClip("sounds/title_theme.ogg");
		americaClip = loadClip("sounds/america.ogg");
		europeClip = loadClip("sounds/europe.ogg");
		swissClip = loadClip("sounds/switzerland.ogg");
		asiaClip = loadClip("sounds/legendaryAsia.ogg");
	}

	public abstract void loadTracks();

	public final boolean stopMusic(int fadeOutTimeInMs) {

		// Returns whether something was playing. The recorded state is reset either way.
		boolean stopped = currentSoundId != -1;
		if (stopped) {
			AbstractSoundEngine.getInstance().fade(currentSoundId,
					fadeOutTimeInMs, 0.0F, true);
		}
		currentSoundId = -1;
		currentClip = null;
		return stopped;
	}

	public final void resumeMusic() {
		if (currentClip != null) {
			// After stopMusic, currentClip is null, so resuming after a stop plays the title
			// theme.
			switchMusic(currentClip, 120);
		} else {
			switchMusic(titleClip, 120);
		}
	}

	public final void playTitleMusic() {
		switchMusic(titleClip, 120);
	}

	public final void playRegionMusic(String region) {

		// Codes match the MapSettings codes. Any other code, such as "u1", or a missing regional
		// clip falls back to the America clip. If that clip is also missing, the music is left
		// unchanged. region must not be null.
		if (region.equals("eu") && europeClip != null) {
			switchMusic(europeClip, 120);
		} else if (region.equals("ch") && swissClip != null) {
			switchMusic(swissClip, 120);
		} else if (region.equals("as") && asiaClip != null) {
			switchMusic(asiaClip, 120);
		} else if (americaClip != null) {
			switchMusic(americaClip, 120);
		}
	}

	private void switchMusic(SoundClip music, int fadeTime) {

		logger.debug("music: "
				+ (music != null ? music.getPriority() : "none") + ", current "
				+ currentSoundId);
		// Skips work when silence is asked for and nothing is playing, or when the same clip is
		// already playing.
		if ((currentSoundId == -1 && music == null)
				|| (currentSoundId != -1 && currentClip == music)) {
			logger.debug("no need to change music");
			return;
		}

		// The old track is faded out first. stopped records whether the new track should fade in.
		boolean stopped = stopMusic(fadeTime);

		// With music muted, the state is left silent and nothing plays.
		if (music == null || AbstractSoundEngine.getInstance().isMusicMuted()) {
			currentSoundId = -1;
			currentClip = null;

		} else {
			// A clip whose priority is -1 is registered with the engine for a new id. Otherwise
			// its priority value is used directly as the id.
			if (music.getPriority() == -1) {
				currentSoundId = AbstractSoundEngine.getInstance().register(music);
				logger.debug("registering music: " + music.getPriority()
						+ ", current " + currentSoundId);
			} else {
				currentSoundId = music.getPriority();
			}
			currentClip = music;
		}

		if (currentSoundId != -1) {

			// After a stop, the new track starts silent and fades to full volume over the same
			// time, which gives a crossfade. Otherwise it starts at full volume.
			if (stopped) {
				currentClip.setVolume(0.0F);
				AbstractSoundEngine.getInstance().fade(currentSoundId, fadeTime,
						1.0F, false);

			} else {
				currentClip.setVolume(1.0F);
			}
			// A play failure is only logged, so currentSoundId still names the clip.
			try {
				AbstractSoundEngine.getInstance().play(currentSoundId, true);
			} catch (Exception e) {
				logger.debug("Could not play music", e);
			}
		}
	}

	public final void playTitleMusicWithFade(int fadeMSeconds) {
		switchMusic(titleClip, fadeMSeconds);
	}
}
