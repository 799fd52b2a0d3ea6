// Stand-in for JOAL's com.jogamp.openal.ALCdevice: an opened (silent) output device.
package com.jogamp.openal;

public class ALCdevice {
    final String name;

    ALCdevice(String name) {
        this.name = name;
    }
}
