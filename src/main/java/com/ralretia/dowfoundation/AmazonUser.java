/*
 * Holds the shared user state, namely the platform user id and the authenticated flag, which
 * AmazonStore writes. Native code can ask for a one-shot callback with
 * setCounterpartRequiredAuthenticationCallback, and the next setAuthenticated call, with true or
 * false, delivers it through the handle stored by linkJNI. createAmazonUser must run before
 * getAmazonUser or linkJNI.
 */
package com.ralretia.dowfoundation;

import android.content.Context;

public class AmazonUser {

	private static AmazonUser s_AmazonUser;
	
	private long fCounterpart;

	private String platformUserId;
	
	private boolean authenticated;
	private boolean counterpartRequiredAuthenticationCallback = false;
	
	private Context context;

	// native callbacks
	public native void nativeAuthenticationCallback(long fCounterpart);
	
	// JNI Glue
	public static AmazonUser linkJNI(long fCounterpart) {
		s_AmazonUser.setCounterpart(fCounterpart);		
		return s_AmazonUser;
	}
	private void setCounterpart(long fCounterpart) {
		this.fCounterpart = fCounterpart;
	}
	public static AmazonUser createAmazonUser(Context context) {
		if (s_AmazonUser == null)
			s_AmazonUser = new AmazonUser(context);
		return s_AmazonUser;
	}

	public static AmazonUser getAmazonUser() {
		return s_AmazonUser;
	}

	public AmazonUser(Context context) {
		this.fCounterpart = 0;
		this.context = context;
	}

	public String getPlatformUserId() {
		return platformUserId;
	}
	
	public void setPlatformUserId(String platformUserId) {
		this.platformUserId = platformUserId;
	}
	
	public boolean authenticated() {
		return authenticated;
	}

	public void setAuthenticated(boolean authenticated) {
		this.authenticated = authenticated;
		// The flag is cleared before the native call, so each request fires once.
		if( counterpartRequiredAuthenticationCallback ){
			counterpartRequiredAuthenticationCallback = false;
			nativeAuthenticationCallback(fCounterpart);
		}
	}

	public void setCounterpartRequiredAuthenticationCallback() {
		counterpartRequiredAuthenticationCallback = true;
	}	
}
