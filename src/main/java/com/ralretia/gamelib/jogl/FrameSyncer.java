package com.ralretia.gamelib.jogl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Paces a loop to targetFps by sleeping in 1 ms steps; a targetFps of 0 throws ArithmeticException
 * in sync.
 */
public class FrameSyncer {

	private static Logger logger = LoggerFactory.getLogger(FrameSyncer.class);

	private long frameStart;
	private long lastFrameEnd;
	private long debt;

	private final int targetFps;

	public FrameSyncer(int targetFps) {
		this.targetFps = targetFps;
	}
	
	/**
	 * Sync the current execution to a fixed rate, based on a number of frames per second.
	 */
	public final void sync() {
		// sync to the desired frame rate, based on the frame start
		// and ideal frame time
		long desiredEnd = lastFrameEnd + (1000000000L / targetFps);
		frameStart = System.nanoTime();
		long lastFrame = frameStart;
		// Overrun debt shortens the wait: at 60 fps the period is 16666666 ns, so 2 ms of debt
		// leaves about 14.7 ms.
		while (desiredEnd > frameStart + debt) {
			try {
				Thread.sleep(1);
			} catch (InterruptedException ie) {
				logger.debug("ie in sync");
			}
			frameStart = System.nanoTime();
			// A clock reading earlier than at entry returns at once, leaving debt and lastFrameEnd
			// as they were.
			if (frameStart < lastFrame) {
				logger.debug("time went backward {} - bailing out", frameStart - lastFrame);
				return;
			}
		}

		// if we went past the desired end, carry the overrun as debt
		// into the next frame
		if (desiredEnd < frameStart) {
			debt = frameStart - desiredEnd;
		} else {
			debt = 0;
		}

		// The next period counts from this wake time.
		lastFrameEnd = frameStart;
	}
}
