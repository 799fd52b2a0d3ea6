/*
 * Static helpers report the connected input devices, each device's motion axes, and which of a
 * fixed set of controller keys it has, plus touchscreen and orientation features, read through
 * Cocos2dxActivity's context. Results come back as lists of boxed Integers or as booleans.
 * getDeviceListener turns device add and remove callbacks into messages posted to an
 * InputDeviceWrapperHandler. That handler then hands them to the native methods declared at the
 * end, on the GL thread.
 */
package org.cocos2dx.lib;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Message;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;

import org.cocos2dx.lib.InputManagerCompat.InputManagerCompat;

public class InputDeviceWrapper {

    /**
     * Boxes each id from InputDevice.getDeviceIds into the list; an empty id array gives an empty
     * list.
     */
    public static ArrayList getDeviceIds() {
        int ids[] = InputDevice.getDeviceIds();
        ArrayList<Integer> intList = new ArrayList<>();
        for (int i : ids) {
            intList.add(i);
        }
        return intList;
    }

    public static ArrayList getAxisOfDevice(int deviceId) {
        ArrayList<Integer> intList = new ArrayList<>();
        // Motion ranges are not queried on managed Chrome OS (ARC) devices.
        boolean hasAndroidApps = Cocos2dxActivity.getContext().getPackageManager().hasSystemFeature("org.chromium.arc.device_management");
        // The early return gives an empty list, so callers see such a device as having no axes.
        if (hasAndroidApps) {
            Log.v("Chromium:", "Axis of device not supported");
            return intList;
        }
        InputDevice device = InputDevice.getDevice(deviceId);
        // Adds one entry per motion range in getMotionRanges order, so an axis reported for
        // several input sources appears once per source.
        for (InputDevice.MotionRange range : device.getMotionRanges()) {
            intList.add(range.getAxis());
        }
        return intList;
    }

    public static ArrayList getButtonOfDevice(int deviceId) {
        ArrayList<Integer> intList = new ArrayList<>();
        InputDevice device = InputDevice.getDevice(deviceId);

        // These are the candidate keys; the result keeps only the ones the device reports, in this
        // same order.
        ArrayList<Integer> buttonList = new ArrayList<Integer>();
        buttonList.add(KeyEvent.KEYCODE_BUTTON_A);
        buttonList.add(KeyEvent.KEYCODE_BUTTON_B);
        buttonList.add(KeyEvent.KEYCODE_BUTTON_X);
        buttonList.add(KeyEvent.KEYCODE_BUTTON_Y);
        buttonList.add(KeyEvent.KEYCODE_DPAD_CENTER);
        buttonList.add(KeyEvent.KEYCODE_DPAD_LEFT);
        buttonList.add(KeyEvent.KEYCODE_DPAD_RIGHT);
        buttonList.add(KeyEvent.KEYCODE_DPAD_UP);
        buttonList.add(KeyEvent.KEYCODE_DPAD_DOWN);
        buttonList.add(KeyEvent.KEYCODE_BACK);
        buttonList.add(KeyEvent.KEYCODE_BUTTON_R1);
        buttonList.add(KeyEvent.KEYCODE_BUTTON_R2);
        buttonList.add(KeyEvent.KEYCODE_BUTTON_L1);
        buttonList.add(KeyEvent.KEYCODE_BUTTON_L2);
        buttonList.add(KeyEvent.KEYCODE_BUTTON_SELECT);
        buttonList.add(KeyEvent.KEYCODE_MENU);

        for (Integer key : buttonList) { // iterate all Keys available on all game controllers
            // InputDevice.hasKeys exists from API 19 and returns one boolean per keycode passed,
            // so with a single key, index 0 is its answer; older releases ask the device's
            // KeyCharacterMap instead.
            if (Build.VERSION.SDK_INT >= 19) {
                if (device.hasKeys(key)[0]) {
                    intList.add(key);
                }
            } else { // inefficient way, checks existence by testing because of no API
                KeyCharacterMap keyCharMap = device.getKeyCharacterMap();
                if (keyCharMap.deviceHasKey(key)) {
                    intList.add(key);
                }
            }
        }
        return intList;
    }

    /**
     * Each add or remove callback posts a message whose what is the connection or disconnection
     * code and whose arg1 is the device id, so the handling runs on the handler's looper thread
     * rather than the caller's; change callbacks do nothing.
     */
    public static InputManagerCompat.InputDeviceListener getDeviceListener(final InputDeviceWrapperHandler handler) {
        return new InputManagerCompat.InputDeviceListener() {

            @Override
            public void onInputDeviceAdded(int deviceId) {
                // obtainMessage takes a pooled Message whose target is already this handler.
                Message msg = handler.obtainMessage();
                msg.what = InputDeviceWrapperHandler.HANDLER_GAMEPAD_CONNECTION;
                msg.arg1 = deviceId;
                handler.sendMessage(msg);
            }

            @Override
            public void onInputDeviceChanged(int deviceId) {
            }

            @Override
            public void onInputDeviceRemoved(int deviceId) {
                Message msg = handler.obtainMessage();
                msg.what = InputDeviceWrapperHandler.HANDLER_GAMEPAD_DISCONNECTION;
                msg.arg1 = deviceId;
                handler.sendMessage(msg);
            }
        };
    }

    public static boolean hasTouchScreen() {
        return Cocos2dxActivity.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
    }

    public static boolean screenCanRotate() {
        // True only when the device declares both portrait and landscape support.
        return Cocos2dxActivity.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_SCREEN_PORTRAIT) && Cocos2dxActivity.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_SCREEN_LANDSCAPE);
    }

    /**
     * Native entry points; InputDeviceWrapperHandler calls the connection, disconnection and
     * dispatch methods from Runnables run on the GL thread.
     */
    public static native boolean hasAndroidDiscovererNative();
    public static native void onGameControllerConnectionNative(int deviceId);
    public static native void onGameControllerDisconnectionNative(int deviceId);
    public static native void dispatchKeyEventNative(final KeyEvent event);
    public static native void dispatchGenericMotionEventNative(final MotionEvent event);
}
