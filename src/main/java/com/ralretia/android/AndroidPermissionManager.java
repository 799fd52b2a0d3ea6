/*
 * Implements PermissionManager.Manager for one Activity by mapping the integer codes 1001, 1002
 * and 1003 to the GET_ACCOUNTS, WRITE_EXTERNAL_STORAGE and CAMERA permissions. askForPermission
 * and hasPermission use ActivityCompat for runtime requests and checks, and shouldShowRationale
 * asks whether the user should see an explanation first. openAppSettings sends the user to the
 * app's system settings page. nativeCallback delivers a grant result to the native side on the
 * Cocos2d-x GL thread, which requires the activity to be a Cocos2dxActivity.
 */
package com.ralretia.android;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Java-C++ wrapper for call requests for permissions on the device.
 * Permission codes: 1001 accounts, 1002 external storage, 1003 camera.
 */
public class AndroidPermissionManager implements PermissionManager.Manager {

    /**
     * Used for every check, request and settings launch; nativeCallback also casts it to
     * Cocos2dxActivity.
     */
    Activity activity;

    public AndroidPermissionManager(Activity act)
    {
        activity = act;
    }

    @Override
    public void askForPermission(int permission)
    {
        // The permission code is also used as the request code, so it comes back unchanged in the
        // activity's onRequestPermissionsResult. Unknown codes make no request.
        switch (permission) {
            case 1001:
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.GET_ACCOUNTS}, 1001);
                break;
            case 1002:
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1002);
                break;
            case 1003:
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1003);
                break;
        }
    }

    @Override
    public boolean hasPermission(int permission)
    {
        // Below API 23 dangerous permissions are granted at install time, so every code, even an
        // unknown one, returns true there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
        {
            switch (permission) {
                case 1001:
                    return ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED;
                case 1002:
                    return ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                case 1003:
                    return ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                default:
                    return false;
            }
        }
        else
            return true;
    }

    @Override
    public boolean shouldShowRationale(int permission)
    {
        // Before API 23 there is no runtime rationale flow, so false is returned for every code.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
        {
            switch (permission) {
                case 1001:
                    return ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.GET_ACCOUNTS);
                case 1002:
                    return ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                case 1003:
                    return ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.CAMERA);
                default:
                    return false;
            }
        }
        else
            return false;
    }

    @Override
    public void openAppSettings(int permission) {
        Log.e("MyApp", "JAVA openAppSettings");
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI with this app's package name targets this app's own details page.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        // Request codes 11, 12 and 13 are distinct from the permission codes. For an unknown code
        // the intent is built but never launched.
        switch (permission) {
            case 1001:
                activity.startActivityForResult(intent, 11);
                break;
            case 1002:
                activity.startActivityForResult(intent, 12);
                break;
            case 1003:
                activity.startActivityForResult(intent, 13);
                break;
        }
    }

    @Override
    public void nativeCallback(boolean isGranted)
    {
        // The local Runnable stores the grant flag so the value is fixed when it runs later on the
        // GL thread.
        class Block implements Runnable
        {
            boolean _grantResult;

            Block(boolean result) {
                _grantResult = result;
            }
            @Override
            public void run()
            {
                PermissionManager.permissionCallbackNative(_grantResult);
            }
        }

        // The cast throws ClassCastException if the activity is not a Cocos2dxActivity. Posting
        // the callback makes the native side receive it on the GL thread rather than on the
        // calling thread.
        Cocos2dxActivity activityCocos = (Cocos2dxActivity) activity;
        activityCocos.runOnGLThread(new Block(isGranted));

    }
}
