/*
 * A Handler takes key, motion and gamepad connection messages, tracks which device ids have been
 * announced, and forwards each one to native code through Runnables passed to runOnGLThread. The
 * activity is held weakly, so once it is gone, most messages are dropped, but a disconnection
 * still updates the id set. A key or motion event from an unseen device queues a connection notice
 * before the event itself.
 */
package org.cocos2dx.lib;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;
import java.util.Vector;

@SuppressLint("HandlerLeak")
public class InputDeviceWrapperHandler extends Handler {
    public static final int HANDLER_KEY_EVENT = 1;
    public static final int HANDLER_MOTION_EVENT = 2;
    public static final int HANDLER_GAMEPAD_CONNECTION = 3;
    public static final int HANDLER_GAMEPAD_DISCONNECTION = 4;

    /**
     * Ids already announced as connected; every add is guarded by contains, so each id appears at
     * most once.
     */
    private Vector<Integer> mGamepadId = new Vector<>();

    /**
     * A weak reference keeps pending messages from holding the activity alive; get() returns null
     * after it is collected.
     */
    private WeakReference<Cocos2dxActivity> mActivity;

    public InputDeviceWrapperHandler(Cocos2dxActivity activity) {
        mActivity = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        // Codes other than the four constants are ignored.
        switch (msg.what) {
            case HANDLER_KEY_EVENT:
                handleKeyEvent(msg);
                break;
            case HANDLER_MOTION_EVENT:
                handleMotionEvent(msg);
                break;
            case HANDLER_GAMEPAD_CONNECTION:
                handleGamepadConnection(msg);
                break;
            case HANDLER_GAMEPAD_DISCONNECTION:
                handleGamepadDisconnection(msg);
                break;
            default:
                break;
        }
    }

    public void handleKeyEvent(Message msg) {
        final KeyEvent event = (KeyEvent) msg.obj;
        final Cocos2dxActivity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        final int id = event.getDeviceId();
        // The first event from an unknown device counts as its connection: device 7's first key
        // press adds 7 and queues the connection call ahead of the dispatch, while its second
        // press only queues the dispatch.
        if (!mGamepadId.contains(id)) {
            mGamepadId.add(id);
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    InputDeviceWrapper.onGameControllerConnectionNative(id);
                }
            });
        }
        // Dispatch the event
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                InputDeviceWrapper.dispatchKeyEventNative(event);
            }
        });
    }

    /**
     * Same flow as handleKeyEvent, but msg.obj is read as a MotionEvent and sent through
     * dispatchGenericMotionEventNative.
     */
    public void handleMotionEvent(Message msg) {
        final MotionEvent event = (MotionEvent) msg.obj;
        final Cocos2dxActivity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        final int id = event.getDeviceId();
        if (!mGamepadId.contains(id)) {
            mGamepadId.add(id);
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    InputDeviceWrapper.onGameControllerConnectionNative(id);
                }
            });
        }
        // Dispatch the event
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                InputDeviceWrapper.dispatchGenericMotionEventNative(event);
            }
        });
    }

    public void handleGamepadConnection(Message msg) {
        final int id = msg.arg1;
        final Cocos2dxActivity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        // The set stays free of duplicates, but the native connection call is queued even for a
        // known id, so native code can hear of the same device twice.
        if (!mGamepadId.contains(id)) {
            mGamepadId.add(id);
        }
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                InputDeviceWrapper.onGameControllerConnectionNative(id);
            }
        });
    }

    public void handleGamepadDisconnection(Message msg) {
        final int id = msg.arg1;
        final Cocos2dxActivity activity = mActivity.get();
        // Removal comes before the activity check, so the id is forgotten even when no activity
        // remains, and a later event from that device counts as a new connection.
        if (mGamepadId.contains(id)) {
            mGamepadId.removeElement(id);
        }
        if (activity == null) {
            return;
        }
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                InputDeviceWrapper.onGameControllerDisconnectionNative(id);
            }
        });
    }
}
