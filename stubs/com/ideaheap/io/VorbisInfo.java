// Stands in for the Vorbis stream reader's format description (channels and sample rate).
package com.ideaheap.io;

public class VorbisInfo {
    public final int channels;
    public final int sampleRate;

    public VorbisInfo(int channels, int sampleRate) {
        this.channels = channels;
        this.sampleRate = sampleRate;
    }
}
