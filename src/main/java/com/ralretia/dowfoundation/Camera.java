package com.ralretia.dowfoundation;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The device camera as the native side sees it. It is made once, on Lollipop and later, and tells
 * whether the device has a camera at all.
 */
public class Camera {

	private static Camera s_Camera;

	private Activity activity;
	private Context context;

	public static Camera createCameraAndroid(Activity activity, Context context) {
		if (s_Camera == null)
			s_Camera = new Camera(activity, context);
		return s_Camera;
	}

	public static Camera getCamera() {
		return s_Camera;
	}

	private Camera(Activity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	public boolean hasCamera() {
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
	}
}
