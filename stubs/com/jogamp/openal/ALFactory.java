// Stand-in for JOAL's com.jogamp.openal.ALFactory: hands out the silent device (SilentAL,
// SilentALC) instead of binding the native OpenAL library.
package com.jogamp.openal;

public class ALFactory {
    private static final AL AL_INSTANCE = new SilentAL();
    private static final ALC ALC_INSTANCE = new SilentALC();

    public static AL getAL() {
        return AL_INSTANCE;
    }

    public static ALC getALC() {
        return ALC_INSTANCE;
    }
}
