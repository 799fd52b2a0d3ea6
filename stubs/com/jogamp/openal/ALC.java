// Stand-in for JOAL's com.jogamp.openal.ALC (device and context calls), which needs the native
// OpenAL library. The silent device behind it is SilentALC.
package com.jogamp.openal;

import java.nio.IntBuffer;

public interface ALC {
    int ALC_DEVICE_SPECIFIER = 0x1005;

    String[] alcGetDeviceSpecifiers();

    String alcGetString(ALCdevice device, int param);

    ALCdevice alcOpenDevice(String deviceName);

    boolean alcCloseDevice(ALCdevice device);

    ALCcontext alcCreateContext(ALCdevice device, IntBuffer attributes);

    boolean alcMakeContextCurrent(ALCcontext context);

    ALCcontext alcGetCurrentContext();

    ALCdevice alcGetContextsDevice(ALCcontext context);

    void alcDestroyContext(ALCcontext context);

    int alcGetError(ALCdevice device);
}
