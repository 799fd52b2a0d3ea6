package com.ralretia.gamelib.ogg;

/**
 * Layout of the decoded PCM a sound clip hands to the engine: 16-bit samples at the given rate,
 * interleaved over one or two channels, in the given byte order.
 */
public class AudioFormat {

	private final float sampleRate;
	private final int channels;
	private final boolean bigEndian;

	public AudioFormat(float sampleRate, int channels, boolean bigEndian) {
		this.sampleRate = sampleRate;
		this.channels = channels;
		this.bigEndian = bigEndian;
	}

	public final float getSampleRate() {
		return sampleRate;
	}

	public final int getChannels() {
		return channels;
	}

	@Override
	public String toString() {
		return sampleRate + " Hz, " + channels + " channel(s), " + (bigEndian ? "big" : "little") + "-endian";
	}
}
