/*
 * Counts rendering work: draws, shaders, textures, batches, buffers drawn and summed buffer
 * lengths. Callers bump the counters while rendering and call incrementFrames once per frame;
 * logStatistics logs a report every 120 frames.
 */
package com.ralretia.gamelib.jogl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GLStatistics
{
	private static Logger logger = LoggerFactory.getLogger(GLStatistics.class);

	private int draws;

	private int shaders;

	private int textures;

	private int lastReportFrame;

	private int frames;

	private int batches;

	private int bufferLength;

	private int buffersDrawn;

	public final void incrementDraws()
	{
		draws++;
	}

	public final void incrementShaders()
	{
		shaders++;
	}

	public final void incrementTextures()
	{
		textures++;
	}

	public final void incrementBatches()
	{
		batches++;
	}

	public final void incrementBuffersDrawn()
	{
		buffersDrawn++;
	}

	public final void addBufferLength(int length)
	{
		bufferLength += length;
	}

	public final void incrementFrames()
	{
		frames++;
	}

	public final void logStatistics()
	{
		// Log statistics every 120 frames.
		if (frames - lastReportFrame >= 120)
		{
			// Each total is divided by 120, the window length, giving a per-frame average. Integer
			// division drops fractions, so 250 draws logs 2.
			logger.debug("###### Frame Stats - draw {} / shader {} / texture " + textures / 120 + " / batch " + batches / 120 + " / bDrawed " + buffersDrawn / 120 + " / bLength " + bufferLength / 120, draws / 120, shaders / 120);
			// frames itself is never reset; only the window's start moves forward.
			lastReportFrame = frames;

			bufferLength = 0;
			buffersDrawn = 0;
			batches = 0;
			textures = 0;
			shaders = 0;
			draws = 0;
		}
	}
}
