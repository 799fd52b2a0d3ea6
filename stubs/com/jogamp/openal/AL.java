// Stand-in for JOAL's com.jogamp.openal.AL (the OpenAL 1.1 calls the project makes), which needs
// the native OpenAL library. See SilentAL for what the silent device does.
package com.jogamp.openal;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public interface AL {
    int AL_BUFFERS_QUEUED = 0x1015;
    int AL_BUFFERS_PROCESSED = 0x1016;
    int AL_SOURCE_STATE = 0x1010;
    int AL_INITIAL = 0x1011;
    int AL_PLAYING = 0x1012;
    int AL_PAUSED = 0x1013;
    int AL_STOPPED = 0x1014;
    int AL_GAIN = 0x100A;

    int alGetError();

    void alGenBuffers(int n, int[] buffers, int offset);

    void alDeleteBuffers(int n, int[] buffers, int offset);

    void alBufferData(int buffer, int format, Buffer data, int size, int frequency);

    void alGenSources(int n, int[] sources, int offset);

    void alDeleteSources(int n, int[] sources, int offset);

    void alSourcei(int source, int param, int value);

    void alSourcef(int source, int param, float value);

    void alSource3f(int source, int param, float v1, float v2, float v3);

    void alGetSourcei(int source, int param, IntBuffer value);

    void alGetSourcef(int source, int param, FloatBuffer value);

    void alSourceQueueBuffers(int source, int n, int[] buffers, int offset);

    void alSourceUnqueueBuffers(int source, int n, int[] buffers, int offset);

    void alSourcePlay(int source);

    void alSourcePause(int source);

    void alSourceStop(int source);

    void alListenerfv(int param, float[] values, int offset);
}
