/*
 * Starts the jukebox's title music with a fade argument of zero when run.
 */
package com.ralretia.tt.android;

class AndroidJukebox$2 implements Runnable {
	final AndroidJukebox jukebox;

	AndroidJukebox$2(AndroidJukebox jukebox) {
		this.jukebox = jukebox;
	}

	@Override
	public void run() {
		jukebox.playTitleMusicWithFade(0);
	}
}
