package com.ralretia.gamelib.jogl;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

import com.jogamp.common.util.IntObjectHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * gluegen's native layer under JOGLTestRunner: the native library counts as
 * loaded, the JVM check passes, and the machine is the one gluegen's own tables describe.
 */
public final class GluegenShadows {

    private GluegenShadows() {
    }

    @Implements(className = "com.jogamp.common.os.DynamicLibraryBundle$GlueJNILibLoader", isInAndroidSdk = false)
    public static class LibLoader {
        @Implementation
        protected static boolean loadLibrary(String libname, boolean ignoreError, ClassLoader cl) {
            return true;
        }
    }

    @Implements(className = "jogamp.common.jvm.JVMUtil", isInAndroidSdk = false)
    public static class JVMUtil {
        @Implementation
        protected static boolean initialize(ByteBuffer buffer) {
            return true;
        }
    }

    @Implements(className = "jogamp.common.os.MachineDescriptionRuntime", isInAndroidSdk = false)
    public static class MachineDescriptionRuntime {
        @Implementation
        protected static com.jogamp.common.os.MachineDescription getRuntime() {
            return jogamp.common.os.MachineDescriptionRuntime.getStatic().md;
        }
    }

    @Implements(className = "com.jogamp.common.os.Platform", isInAndroidSdk = false)
    public static class Platform {
        @Implementation
        protected static long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        @Implementation
        protected static long currentTimeMicros() {
            return System.nanoTime() / 1000;
        }
    }

    /**
     * gluegen reads Android's version names from Build.VERSION_CODES; the sandbox's copy also has
     * Robolectric's own non-int field, which gluegen's scan would report as an error.
     */
    @Implements(className = "com.jogamp.common.os.AndroidVersion", isInAndroidSdk = false)
    public static class AndroidVersion {
        @Implementation
        protected static IntObjectHashMap getVersionCodes(Class<?> cls, Object obj) throws IllegalAccessException {
            IntObjectHashMap codes = new IntObjectHashMap();
            for (Field field : cls.getFields())
                if (field.getType() == int.class)
                    codes.put(field.getInt(obj), field.getName().toUpperCase());
            return codes;
        }
    }
}
