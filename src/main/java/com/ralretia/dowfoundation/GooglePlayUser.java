package com.ralretia.dowfoundation;

import android.app.Activity;

/**
 * The Google Play user of the shell. It is made once, when the platform is Google Play, and the
 * native side links to it.
 */
public class GooglePlayUser {

	private static GooglePlayUser s_GooglePlayUser;

	private long fCounterpart;

	private Activity activity;

	// JNI Glue
	public static GooglePlayUser linkJNI(long fCounterpart) {
		s_GooglePlayUser.fCounterpart = fCounterpart;
		return s_GooglePlayUser;
	}

	public static GooglePlayUser createGooglePlayUser(Activity activity) {
		if (s_GooglePlayUser == null)
			s_GooglePlayUser = new GooglePlayUser(activity);
		return s_GooglePlayUser;
	}

	public static GooglePlayUser getGooglePlayUser() {
		return s_GooglePlayUser;
	}

	private GooglePlayUser(Activity activity) {
		this.activity = activity;
	}
}
