// Part of the JOAL stand-in (com.jogamp.openal): an OpenAL device that plays nothing. It hands
// out buffer and source ids and keeps each source's state and buffer queue; a playing source
// "plays" its queued buffers at once (all count as processed) and stops when its queue is empty.
package com.jogamp.openal;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

class SilentAL implements AL {
    private static final class Source {
        int state = AL_INITIAL;
        float gain = 1f;
        final ArrayDeque<Integer> queue = new ArrayDeque<Integer>();
    }

    private final Map<Integer, Source> sources = new HashMap<Integer, Source>();
    private int nextId = 1;

    /**
     * Always 0: where OpenAL would record an error, this device throws ALException or does
     * nothing.
     */
    public int alGetError() {
        return 0;
    }

    public synchronized void alGenBuffers(int n, int[] buffers, int offset) {
        for (int i = 0; i < n; i++)
            buffers[offset + i] = nextId++;
    }

    public void alDeleteBuffers(int n, int[] buffers, int offset) {
    }

    public void alBufferData(int buffer, int format, Buffer data, int size, int frequency) {
    }

    public synchronized void alGenSources(int n, int[] ids, int offset) {
        for (int i = 0; i < n; i++) {
            ids[offset + i] = nextId++;
            sources.put(ids[offset + i], new Source());
        }
    }

    public synchronized void alDeleteSources(int n, int[] ids, int offset) {
        for (int i = 0; i < n; i++)
            sources.remove(ids[offset + i]);
    }

    /**
     * An unknown id throws here, where OpenAL would set AL_INVALID_NAME instead.
     */
    private Source source(int id) {
        Source source = sources.get(id);
        if (source == null)
            throw new ALException("No source " + id);
        return source;
    }

    /**
     * Ignored, unlike OpenAL, so setting AL_BUFFER or AL_LOOPING has no effect.
     */
    public void alSourcei(int source, int param, int value) {
    }

    public synchronized void alSourcef(int source, int param, float value) {
        if (param == AL_GAIN)
            source(source).gain = value;
    }

    public void alSource3f(int source, int param, float v1, float v2, float v3) {
    }

    public synchronized void alGetSourcei(int id, int param, IntBuffer value) {
        Source source = source(id);
        if (source.state == AL_PLAYING && source.queue.isEmpty())
            source.state = AL_STOPPED;
        int result = 0;
        if (param == AL_SOURCE_STATE)
            result = source.state;
        else if (param == AL_BUFFERS_QUEUED)
            result = source.queue.size();
        else if (param == AL_BUFFERS_PROCESSED)
            result = source.state == AL_PLAYING || source.state == AL_STOPPED ? source.queue.size() : 0;
        value.put(value.position(), result);
    }

    public synchronized void alGetSourcef(int id, int param, FloatBuffer value) {
        value.put(value.position(), param == AL_GAIN ? source(id).gain : 0f);
    }

    public synchronized void alSourceQueueBuffers(int id, int n, int[] buffers, int offset) {
        Source source = source(id);
        for (int i = 0; i < n; i++)
            source.queue.add(buffers[offset + i]);
    }

    /**
     * Asking for more buffers than are queued throws midway, where OpenAL sets AL_INVALID_VALUE
     * and unqueues none.
     */
    public synchronized void alSourceUnqueueBuffers(int id, int n, int[] buffers, int offset) {
        Source source = source(id);
        for (int i = 0; i < n; i++) {
            Integer buffer = source.queue.poll();
            if (buffer == null)
                throw new ALException("Source " + id + " has no buffer to unqueue");
            buffers[offset + i] = buffer;
        }
    }

    public synchronized void alSourcePlay(int id) {
        source(id).state = AL_PLAYING;
    }

    public synchronized void alSourcePause(int id) {
        Source source = source(id);
        if (source.state == AL_PLAYING)
            source.state = AL_PAUSED;
    }

    public synchronized void alSourceStop(int id) {
        source(id).state = AL_STOPPED;
    }

    public void alListenerfv(int param, float[] values, int offset) {
    }
}
