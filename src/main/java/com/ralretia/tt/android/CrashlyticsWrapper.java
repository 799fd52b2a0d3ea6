package com.ralretia.tt.android;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Array;

/**
 * Wrapper for the Crashlytics class, which may be missing from the build.
 *
 */
public class CrashlyticsWrapper {

    private static final String TAG = "CrashlyticsWrapper";

	/**
	 * Use this method to find out if the Crashlytics class exists in the project.
	 *
	 * @return true if the Crashlytics class could be found otherwise false
	 */
	public static boolean exists() {
		boolean result = false;
		try {
			if (getCrashlyticsClass() != null) {
				result = true;
			}
		} catch (ClassNotFoundException e) {
            Log.e(TAG, ""+ e.getMessage(), e);
		}

		return result;
	}

    private static Class<?> mCrashlyticsClass;

    private static Class<?> mCrashlyticsNdkClass;

    /**
     * Looked up by name so the app builds without the Crashlytics library. The class is cached
     * after the first successful lookup.
     */
    private static Class<?> getCrashlyticsClass() throws ClassNotFoundException {
        if (mCrashlyticsClass == null) {
            mCrashlyticsClass = Class.forName("com.crashlytics.android.Crashlytics");
        }
        return mCrashlyticsClass;
    }

    private static Class<?> getCrashlyticsNdkClass() throws ClassNotFoundException {
        if (mCrashlyticsNdkClass == null) {
            mCrashlyticsNdkClass = Class.forName("com.crashlytics.android.ndk.CrashlyticsNdk");
        }
        return mCrashlyticsNdkClass;
    }

    private static Class<?> getFabricClass() throws ClassNotFoundException {
        return Class.forName("io.fabric.sdk.android.Fabric");
    }

    private static Class<?> getFabricBuilderClass() throws ClassNotFoundException {
        return Class.forName("io.fabric.sdk.android.Fabric$Builder");
    }

	/**
	 * Use this constructor to initialize Crashalytics. Make sure to always call the exists() method first, like the example given below.
	 *
	 * <pre>
	 * if (CrashlyticsWrapper.exists()) {
	 *     CrashlyticsWrapper wrappedCrashlytics = new CrashlyticsWrapper(this);
	 * }
	 * </pre>
	 *
	 * @param context the android application context
	 */
	public CrashlyticsWrapper(Context context) {
        // Every Fabric call goes through reflection. A failure is logged and leaves Crashlytics
        // uninitialized, and is never passed on to the caller.
        try {
            Class<?> fabricClass = getFabricClass();
            Class<?> fabricBuilderClass = getFabricBuilderClass();
            Class<?> crashlyticsClass = getCrashlyticsClass();
            Class<?> crashlyticsNdkClass = getCrashlyticsNdkClass();

            // Fabric is set up once per process. A later construction returns here without
            // rebuilding it.
            Boolean isInitialized = (Boolean) fabricClass.getDeclaredMethod("isInitialized").invoke(null);
            if (isInitialized) {
                return;
            }

            Object builderInstance = fabricBuilderClass.getDeclaredConstructor(Context.class).newInstance(context);
            fabricBuilderClass.getDeclaredMethod("debuggable", boolean.class).invoke(builderInstance, true);

            // kits takes a Kit array, so the exact array class is needed to find the method.
            Class<?> arrayClass = Class.forName("[Lio.fabric.sdk.android.Kit;");
            // Two slots: the Crashlytics kit and its NDK kit.
            Object[] kitArray = (Object[]) Array.newInstance((Class<?>) Class.forName("io.fabric.sdk.android.Kit"), 2);

            kitArray[0] = crashlyticsClass.getDeclaredConstructor().newInstance();
            kitArray[1] = crashlyticsNdkClass.getDeclaredConstructor().newInstance();

            // Wrapping kitArray in Object[] makes invoke pass it as the single argument instead of
            // spreading its elements.
            fabricBuilderClass.getDeclaredMethod("kits", arrayClass).invoke(builderInstance, new Object[]{kitArray});

            Object fabricInstance = fabricBuilderClass.getDeclaredMethod("build").invoke(builderInstance);
            fabricClass.getDeclaredMethod("with", fabricClass).invoke(null,fabricInstance);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "You should call CrashlyticsExists() first!");
            Log.e(TAG, ""+ e.getMessage(), e);
        }
        catch (Exception e) {
            Log.e(TAG, ""+ e.getMessage(), e);
        }
    }
}
