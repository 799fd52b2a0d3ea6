// Stands in for the cocos2d-x engine's InputManagerCompat (game controller connection events).
package org.cocos2dx.lib.InputManagerCompat;

public interface InputManagerCompat {

    interface InputDeviceListener {
        void onInputDeviceAdded(int deviceId);
        void onInputDeviceChanged(int deviceId);
        void onInputDeviceRemoved(int deviceId);
    }
}
