package com.ralretia.gamelib.jogl;

import android.content.res.Resources;

import com.jogamp.newt.opengl.GLWindow;

import java.util.IdentityHashMap;
import java.util.Map;

import javax.media.opengl.GLEventListener;
import javax.media.opengl.GLProfile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The GL device under Robolectric, for the app's start and the tests: JOGL's
 * ES2 profile without a native probe, NEWT's Android window without its native library, and the
 * window's surface on the GL stand-ins (StandInGLDriver).
 */
public final class GLShadows {
    private GLShadows() {
    }

    @Implements(className = "jogamp.newt.driver.android.WindowDriver", isInAndroidSdk = false)
    public static class NewtWindow {
        @Implementation
        protected static boolean initIDs0() {
            return true;
        }
    }

    /**
     * The GL window's surface: each display runs the window's listeners on the stand-in GL device,
     * at the size of the screen, init and reshape first for a new listener.
     */
    @Implements(value = GLWindow.class, isInAndroidSdk = false)
    public static class Window {
        @RealObject
        private GLWindow window;
        private final Map<GLEventListener, StandInGLDriver> devices = new IdentityHashMap<GLEventListener, StandInGLDriver>();

        @Implementation
        protected void display() {
            for (int i = 0; i < window.getGLEventListenerCount(); i++) {
                GLEventListener listener = window.getGLEventListener(i);
                StandInGLDriver device = devices.get(listener);
                if (device == null) {
                    device = new StandInGLDriver(listener, Resources.getSystem().getDisplayMetrics().widthPixels,
                            Resources.getSystem().getDisplayMetrics().heightPixels);
                    devices.put(listener, device);
                    device.start();
                }
                device.display();
            }
        }
    }

    @Implements(value = GLProfile.class, isInAndroidSdk = false)
    public static class Profile {
        private static GLProfile es2;

        @Implementation
        protected static synchronized GLProfile getGL2ES2() {
            if (es2 == null)
                es2 = ReflectionHelpers.callConstructor(GLProfile.class, ClassParameter.from(String.class, GLProfile.GLES2),
                        ClassParameter.from(GLProfile.class, null), ClassParameter.from(boolean.class, true));
            return es2;
        }

        @Implementation
        protected static void shutdown() {
        }
    }
}
