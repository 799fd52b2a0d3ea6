// Stand-in for JOAL's com.jogamp.openal.ALCcontext: a context made on a (silent) device.
package com.jogamp.openal;

public class ALCcontext {
    final ALCdevice device;

    ALCcontext(ALCdevice device) {
        this.device = device;
    }
}
