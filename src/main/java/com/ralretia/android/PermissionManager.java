/*
 * Static facade that forwards permission checks, requests and settings calls to one Manager set by
 * init. It also turns Android permission and activity results into a single boolean passed to
 * Manager.nativeCallback. Without a Manager, requests and callbacks are dropped, hasPermission
 * reports true and shouldShowRationale reports false.
 */
package com.ralretia.android;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

public class PermissionManager
{
    public interface Manager
    {
        void nativeCallback(boolean result);
        void askForPermission(int permissionType);
        boolean hasPermission(int permissionType);
        boolean shouldShowRationale(int permissionType);
        void openAppSettings(int permissionType);
    }

    /**
     * Constants for permission type
     */
    public static final int PERMISSION_GET_ACCOUNTS = 1001;
    public static final int PERMISSION_WRITE_EXTERNAL_STORAGE = 1002;
    public static final int PERMISSION_CAMERA = 1003;

    /**
     * Constants for request code
     */
    public static final int PERMISSION_GET_ACCOUNTS_SETTING = 11;
    public static final int PERMISSION_WRITE_EXTERNAL_STORAGE_SETTING = 12;
    public static final int PERMISSION_CAMERA_SETTING = 13;

    private static Manager _permissionManager;

    /**
     * Keeps the first Manager; later calls are ignored until shutdown clears it.
     */
    public static void init(Manager iPermissionManager)
    {
        if(_permissionManager == null)
        {
            _permissionManager = iPermissionManager;
        }
    }

    public static void shutdown()
    {
        if(_permissionManager != null)
            _permissionManager = null;
    }

    /**
     * The permission-type constants also serve as request codes here. For accounts or camera, the
     * first grant result decides the outcome, and an empty result array counts as denied. Any
     * other code produces no callback.
     */
    public static void requestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        switch (requestCode)
        {
            case PERMISSION_GET_ACCOUNTS:
            {
                // If request is cancelled, the result arrays are empty.
                nativeCallback(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);

            } break;

            case PERMISSION_CAMERA:
            {
                // If request is cancelled, the result arrays are empty.
                nativeCallback(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            } break;
        }
    }

    /**
     * Ignores resultCode and re-checks the current permission, so the callback reflects the state
     * the user left after the settings screen or request. Codes not listed produce no callback.
     */
    public static void activityResult(int requestCode, int resultCode)
    {
        switch (requestCode)
        {
            case PERMISSION_GET_ACCOUNTS_SETTING:
            case PERMISSION_GET_ACCOUNTS:
            {
                nativeCallback(hasPermission(PERMISSION_GET_ACCOUNTS));

            } break;

            case PERMISSION_CAMERA_SETTING:
            {
                nativeCallback(hasPermission(PERMISSION_CAMERA));

            } break;

            case PERMISSION_CAMERA:
            {
                nativeCallback(hasPermission(PERMISSION_CAMERA));
            } break;
        }
    }

    public static void askForPermission(int permissionType)
    {
        if(_permissionManager != null)
            _permissionManager.askForPermission(permissionType);
    }

    public static boolean hasPermission(int permissionType)
    {
        if(_permissionManager != null)
            return _permissionManager.hasPermission(permissionType);

        // Reports the permission as granted when no Manager is set.
        return true;
    }

    public static boolean shouldShowRationale(int permissionType)
    {
        if(_permissionManager != null)
            return _permissionManager.shouldShowRationale(permissionType);

        return false;
    }

    public static void openAppSettings(int permissionType)
    {
        if(_permissionManager != null)
            _permissionManager.openAppSettings(permissionType);
    }

    public static native void permissionCallbackNative(boolean result);

    public static void nativeCallback(boolean result)
    {
        if(_permissionManager != null)
            _permissionManager.nativeCallback(result);
    }
}
