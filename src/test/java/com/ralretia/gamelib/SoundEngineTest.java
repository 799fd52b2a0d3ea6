/*
 * Checks AbstractSoundEngine's bookkeeping through a subclass that plays nothing and logs each
 * device call in order. Volumes and mutes are set on the engine and read back as per-clip gains.
 * Fades and loops are stepped with update() and replay(). The Jukebox runs against the recorder
 * installed as the shared engine instance. Before each test, setUp registers one music clip and
 * adds one effect clip; tearDown clears the shared instance.
 */
package com.ralretia.gamelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import com.ralretia.tt.application.Jukebox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The rules the app relies on: music and effects have their own volume and mute flag, a fade
 * with stop-at-end stops the clip, and a clip plays as often as asked.
 */
public class SoundEngineTest {

	/** Plays nothing; records what the engine asks of the device. */
	static class RecordingEngine extends AbstractSoundEngine {
		final List<String> calls = new ArrayList<String>();

		@Override protected void setMusicGain(float value) { calls.add("musicGain"); }
		@Override protected void setSfxGain(float value) { calls.add("sfxGain"); }
		@Override protected void setMusicMute(boolean mute) { calls.add("musicMute " + mute); }
		@Override protected void setSfxMute(boolean mute) { calls.add("sfxMute " + mute); }
		/**
		 * Marks the clip looping when it is played and clears the flag when it is stopped, besides
		 * logging the id.
		 */
		@Override protected void playClip(int id) { clips[id].setLooping(true); calls.add("play " + id); }
		@Override protected void stopClip(int id) { clips[id].setLooping(false); calls.add("stop " + id); }
		@Override protected void pauseClip(int id) { calls.add("pause " + id); }
		@Override protected void resumeClip(int id) { calls.add("resume " + id); }
		@Override protected void applyGain(int id) { }
		@Override protected void applyPan(int id) { }
		@Override protected void updateStreams() { }
		@Override public void initialize() { }
		@Override public void shutdown() { }

		/**
		 * Makes this recorder the shared engine, which the Jukebox reaches; tearDown resets it to
		 * null so no test sees another test's engine.
		 */
		void install() { instance = this; }
	}

	private RecordingEngine engine;
	private SoundClip music;
	private SoundClip effect;
	private int musicId;
	private int effectId;

	/**
	 * An empty stream is enough, since the recorder never reads audio.
	 */
	private static SoundClip clip(float volume) {
		SoundClip clip = new SoundClip();
		clip.stream = new ByteArrayInputStream(new byte[0]);
		clip.setVolume(volume);
		return clip;
	}

	@Before
	public void setUp() {
		engine = new RecordingEngine();
		music = clip(1f);
		effect = clip(0.5f);
		musicId = engine.register(music);
		effectId = engine.addClip(effect);
	}

	@After
	public void tearDown() {
		AbstractSoundEngine.instance = null;
	}

	@Test
	public void eachKindSoundsAtItsOwnVolumeAndIsMutedAlone() {
		engine.setMusicVolume(0.8f);
		engine.setSfxVolume(0.4f);
		// Gain is the kind's volume times the clip's own: 0.8 × 1 for the music, and 0.4 × 0.5 =
		// 0.2 for the effect.
		assertEquals(0.8f, engine.gainOf(music), 1e-6);
		assertEquals(0.2f, engine.gainOf(effect), 1e-6);

		engine.toggleMusicMute();
		assertTrue(engine.isMusicMuted());
		assertFalse(engine.isSfxMuted());
		assertEquals(0f, engine.gainOf(music), 0);
		assertEquals(0.2f, engine.gainOf(effect), 1e-6);
		// the volume survives muting
		assertEquals(0.8f, engine.getMusicVolume(), 0);

		engine.toggleMusicMute();
		engine.setSfxMuted(true);
		assertEquals(0.8f, engine.gainOf(music), 1e-6);
		assertEquals(0f, engine.gainOf(effect), 0);
		// Each setter and toggle reached the device once, in call order.
		assertEquals(List.of("musicGain", "sfxGain", "musicMute true", "musicMute false", "sfxMute true"), engine.calls);
	}

	@Test
	public void fadeWithStopAtEndStopsTheClipAtItsTarget() {
		engine.play(musicId, true);
		// This fade runs over 4 updates from 1 to 0, so after 3 of them the volume is 1 − 3/4 =
		// 0.25, and the stop comes only with the 4th.
		engine.fade(musicId, 4, 0f, true);
		for (int i = 0; i < 3; i++)
			engine.update();
		assertEquals(0.25f, music.getVolume(), 1e-6);
		assertFalse(engine.calls.contains("stop " + musicId));
		engine.update();
		assertEquals(0f, music.getVolume(), 0);
		assertTrue(engine.calls.contains("stop " + musicId));
	}

	@Test
	public void aClipPlaysAsOftenAsAsked() {
		engine.play(effectId, false);
		// A clip played once does not replay, while a looped one replays each time.
		assertFalse(effect.replay());

		engine.play(musicId, true);
		assertTrue(music.replay());
		assertTrue(music.replay());

		// Three plays with no fade: the clip is stopped before it restarts, then replays twice
		// more and no further.
		engine.playLooped(effectId, 3, 0, true);
		assertEquals("stop " + effectId, engine.calls.get(engine.calls.size() - 2));
		assertTrue(effect.replay());
		assertTrue(effect.replay());
		assertFalse(effect.replay());
		assertFalse(effect.replay());
	}

	@Test
	public void aCancelledFadeInLeavesTheClipAtItsVolume() {
		// With a 10-step fade-in, one update leaves the effect below its 0.5 volume; rewind2
		// restores it at once.
		engine.playLooped(effectId, 1, 10, false);
		engine.update();
		assertTrue(effect.getVolume() < 0.5f);
		effect.rewind2();
		assertEquals(0.5f, effect.getVolume(), 0);
	}

	@Test
	public void theJukeboxPlaysNoMusicWhileMusicIsMutedAndCrossFadesOtherwise() {
		engine.install();
		Jukebox jukebox = new Jukebox() {
			@Override public SoundClip loadClip(String path) { return clip(1f); }
			@Override public void loadTracks() { }
		};
		jukebox.playIntro();
		engine.setMusicMuted(true);
		jukebox.playTitleMusic();
		// With music muted, the title music starts no clip and the id stays -1.
		assertEquals(-1, jukebox.currentSoundId);

		engine.setMusicMuted(false);
		jukebox.playTitleMusic();
		int title = jukebox.currentSoundId;
		assertTrue(engine.clips[title].isMusic());
		assertTrue(engine.clips[title].isLooping());

		jukebox.playRegionMusic("eu");
		SoundClip europe = jukebox.currentClip;
		// The region track starts silent and fades in; 120 updates are enough for the crossfade to
		// end, which stops the title clip and leaves Europe at full volume and still looping.
		assertEquals(0f, europe.getVolume(), 0);
		for (int i = 0; i < 120; i++)
			engine.update();
		assertTrue(engine.calls.contains("stop " + title));
		assertEquals(1f, europe.getVolume(), 0);
		assertTrue(europe.replay());
	}
}
