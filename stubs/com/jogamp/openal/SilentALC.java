// Part of the JOAL stand-in (com.jogamp.openal): one silent default device that always opens.
package com.jogamp.openal;

import java.nio.IntBuffer;

class SilentALC implements ALC {
    private static final String DEVICE_NAME = "Silent OpenAL device";
    private ALCcontext current;

    public String[] alcGetDeviceSpecifiers() {
        return new String[] { DEVICE_NAME };
    }

    public String alcGetString(ALCdevice device, int param) {
        return param == ALC_DEVICE_SPECIFIER ? DEVICE_NAME : null;
    }

    /**
     * Any name opens here, where OpenAL gives null for a device it does not have.
     */
    public ALCdevice alcOpenDevice(String deviceName) {
        return new ALCdevice(deviceName == null ? DEVICE_NAME : deviceName);
    }

    public boolean alcCloseDevice(ALCdevice device) {
        return device != null;
    }

    public ALCcontext alcCreateContext(ALCdevice device, IntBuffer attributes) {
        return device == null ? null : new ALCcontext(device);
    }

    public synchronized boolean alcMakeContextCurrent(ALCcontext context) {
        current = context;
        return true;
    }

    public synchronized ALCcontext alcGetCurrentContext() {
        return current;
    }

    public ALCdevice alcGetContextsDevice(ALCcontext context) {
        return context == null ? null : context.device;
    }

    public synchronized void alcDestroyContext(ALCcontext context) {
        if (current == context)
            current = null;
    }

    public int alcGetError(ALCdevice device) {
        return 0;
    }
}
