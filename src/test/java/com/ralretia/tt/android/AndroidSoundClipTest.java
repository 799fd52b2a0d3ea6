package com.ralretia.tt.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.AssetManager;

import com.ralretia.gamelib.AbstractSoundEngine;
import com.ralretia.gamelib.OpenALSoundEngine;

import java.nio.ByteBuffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An Ogg Vorbis asset (a quarter second of a mono 22050 Hz tone) decoded and played through the
 * silent OpenAL device.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidSoundClipTest {

	private static final String TONE = "sounds/tone.ogg";

	private AssetManager assets() {
		return RuntimeEnvironment.getApplication().getAssets();
	}

	@After
	public void tearDown() {
		if (AbstractSoundEngine.getInstance() != null) {
			AbstractSoundEngine.getInstance().shutdown();
		}
	}

	@Test
	public void decodesTheWholeClipInItsFormat() {
		AndroidSoundClip clip = new AndroidSoundClip(TONE, assets());
		clip.setLooping(true);
		assertEquals(22050f, clip.getFormat().getSampleRate(), 0f);
		assertEquals(1, clip.getFormat().getChannels());

		ByteBuffer buf = ByteBuffer.allocate(4096);
		int total = 0;
		int r;
		while ((r = clip.read(buf, 0, buf.capacity())) > 0) {
			assertEquals(r, buf.position());
			total += r;
		}
		// The last read ends the stream: it answers -1, its position counting what it still read.
		assertEquals(-1, r);
		total += buf.position();
		// 5512 samples of 16 bits.
		assertEquals(5512 * 2, total);
		clip.setLooping(false);
	}

	@Test(timeout = 20000)
	public void soundEnginePlaysTheClipToItsEnd() {
		OpenALSoundEngine.create();
		OpenALSoundEngine engine = (OpenALSoundEngine) AbstractSoundEngine.getInstance();
		engine.initialize();
		AndroidSoundClip clip = new AndroidSoundClip(TONE, assets());
		int id = engine.register(clip);
		engine.play(id, false);
		// The render loop updates the engine once a frame; the silent device plays at once.
		for (int frame = 0; frame < 100 && clip.isLooping(); frame++) {
			engine.update();
		}
		assertFalse(clip.isLooping());
	}

	@Test(timeout = 20000)
	public void theJukeboxPlaysTheTitleMusicOfItsAssets() throws Exception {
		OpenALSoundEngine.create();
		((OpenALSoundEngine) AbstractSoundEngine.getInstance()).initialize();
		AndroidJukebox jukebox = new AndroidJukebox(assets());
		jukebox.playIntro();
		jukebox.loadTracks();
		while (jukebox.currentClip == null || ((AndroidSoundClip) jukebox.currentClip).getFormat() == null) {
			Thread.sleep(10);
		}
		// the clip's asset is open and decoding: a second of silence, mono at 11025 Hz
		assertEquals(11025f, ((AndroidSoundClip) jukebox.currentClip).getFormat().getSampleRate(), 0f);
	}
}
