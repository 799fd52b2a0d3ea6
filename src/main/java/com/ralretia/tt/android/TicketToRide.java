/*
 * Main game activity hosting the Cocos2d-x engine and its native t2r library. onCreate wires up
 * services according to the platform string resource: Google Play user, store, games and push
 * registration, or the Amazon user and store, or push registration alone. It then registers itself
 * and its content view with shared helpers. Lifecycle calls are mirrored to native methods.
 * onStart and onResume copy any game ID from the launch intent into a static field, read through
 * getLaunchGameData. Activity results go to the store first, then to games, then to the permission
 * manager.
 */
package com.ralretia.tt.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ralretia.android.AndroidPermissionManager;
import com.ralretia.android.AndroidStatsTracker;
import com.ralretia.android.NativeViewController;
import com.ralretia.android.PermissionManager;
import com.ralretia.android.PlatformUtils;
import com.ralretia.android.StatsTracker;
import com.ralretia.android.googleplay.GooglePlayNotificationsManager;
import com.ralretia.dowfoundation.AmazonStore;
import com.ralretia.dowfoundation.AmazonUser;
import com.ralretia.dowfoundation.Camera;
import com.ralretia.dowfoundation.GooglePlayGames;
import com.ralretia.dowfoundation.GooglePlayStore;
import com.ralretia.dowfoundation.GooglePlayUser;
import com.ralretia.dowfoundation.SystemUtils;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class TicketToRide extends Cocos2dxActivity
{
	private static final String s_noGameData = "";
	private static String s_launchGameData;
	
	private GooglePlayNotificationsManager googlePlayNotificationManager;
	private CrashlyticsWrapper mCrashlyticsWrapper = null;

	/**
	 * A load failure is only logged, so the class still initializes; any native method called
	 * afterwards would then throw UnsatisfiedLinkError.
	 */
	static
	{
		try
		{
			Log.d("TicketToRide", "Loading native library");
			System.loadLibrary("t2r");
			Log.d("TicketToRide", "Loaded native library");
		}
		catch(Throwable t)
		{
			Log.i("TicketToRide", "Native t2r library failed to load.\n"+t);
		}		
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)   {
		// Forwards to the static PermissionManager that onCreate initializes.
		PermissionManager.requestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Log.d("TicketToRide", "onCreate");
		if (CrashlyticsWrapper.exists()) {
			mCrashlyticsWrapper = new CrashlyticsWrapper(this);
		}
		
		Log.i("TicketToRide", "needExpansionPack");
		// When the expansion pack is in use, its file path is handed to both the engine helper and
		// SystemUtils.
		if (GooglePlayDownloadActivity.needExpansionPack(this))
		{
			String obbFilePath = getAPKExpansionFile();
			Cocos2dxHelper.nativeSetObbPath(obbFilePath);
			SystemUtils.setObbFilePath(obbFilePath);
		}
		PermissionManager.init(new AndroidPermissionManager(this));

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		Context aContext = getApplicationContext();
		
		String platform = getResources().getString(R.string.platform);

		// Set the platform once and for all
		PlatformUtils.setAndroidPlatformNative(platform);
		
		Log.i("TicketToRide", "Detected platform : " + platform);
		// GooglePlay and GooglePlayPlayLink get the full Google setup. Amazon and AmazonFreetime
		// get no push registration. Nook and any unrecognised platform get push registration only.
		if (platform.equals("GooglePlay") || platform.equals("GooglePlayPlayLink"))
		{
			this.setupGoogleCloudMessaging(aContext);
			
			GooglePlayUser.createGooglePlayUser(this);
			
	        String GOOGLE_PLAY_LICENSE_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlbp6kcFvmMRRfstgNIrRLQj1dn7lh5" +
	        		"si4i8hg4dgFtSOE6LEJkNXKVz9I6qH4xhO+XNgyKxuxkRywP6G3SJugw+6kN7h8OXcrF++n6DWFlx13GMi" +
	        		"azNSCX4nDT4moCwbt0gcds24awBaYH8mSSYpRxXVs9oi4oEL0bsuB2/Zs/4KJwsbnZRH4fEVKovSMuDbyG" +
	        		"rooryrin/yCNu5HyVcCQ12p4GIN0/6mYRX8T5aqEk4IKbp6RBQ34quOt41LaYo7MTFgLQ31hlCwjO8Mqrw" +
	        		"r0X28wEldqaqZpf3IaDUKUYmSeZK1UQ5iTrO0tBsyvafjqAO1U5D3qnK6YpCIMSg9wIDAQAB";
	        
			GooglePlayStore.createGooglePlayStore(this, aContext, false, 
					GOOGLE_PLAY_LICENSE_KEY);

			GooglePlayGames.create(this, aContext);
		}
		else if (platform.equals("Amazon") || platform.equals("AmazonFreetime"))
		{
			AmazonUser.createAmazonUser(aContext);
			AmazonStore.createAmazonStore(aContext);
		}
		else if (platform.equals("Nook"))
        {
			this.setupGoogleCloudMessaging(aContext);
        }
		else
		{
			this.setupGoogleCloudMessaging(aContext);			
		}
	
		Log.d("TicketToRide", "setMainActivity");
		SystemUtils.setContext(aContext);
		SystemUtils.setMainActivity(this);
		// Registers the root content view with NativeViewController.
		NativeViewController.setApplicationContentView((ViewGroup) findViewById(android.R.id.content));
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		Log.d("TicketToRide", "onCreate DONE");

		// The camera helper is created only on Lollipop (API 21) and later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			Camera.createCameraAndroid(this, aContext);
	}

	protected void setupGoogleCloudMessaging(Context aContext)
	{		
		// Registration state uses the same private preferences file returned by getPreferences.
		googlePlayNotificationManager = 
				GooglePlayNotificationsManager.createInstance(aContext, this, getPreferences(aContext));
		
		googlePlayNotificationManager.setSenderID("YOUR_SENDER_ID");
		
		googlePlayNotificationManager.checkPlayServicesAndRegister();		
	}

	public void storeIntentGameID(Intent launchIntent)
	{
		// Extract information from notification
		if (launchIntent != null && launchIntent.hasExtra("com.ralretia.tickettoride.gameID"))
		{
			s_launchGameData = launchIntent.getExtras().getString("com.ralretia.tickettoride.gameID");				
			Log.i("TicketToRide", "Received a notification from game : "+ s_launchGameData + "\n");
		}
		else
		{
			s_launchGameData = null;
			Log.i("TicketToRide", "No notification\n");
		}
		
	}
	
	/**
	 * Never returns null; a missing game ID maps to the s_noGameData constant instead.
	 */
	public static synchronized String getLaunchGameData()
	{
		return (s_launchGameData != null ? s_launchGameData : s_noGameData);
	}
	
    @Override
	protected void onStart()
	{
		Log.d("TicketToRide", "onStart");
		super.onStart();
		storeIntentGameID(getIntent());

		// Enable the crash test
        SharedPreferences prefs = getPreferences(getApplicationContext());
        if(prefs != null)
	    {
        	SharedPreferences.Editor editor = prefs.edit();
        	// The flag stays true from each start until onStop writes false.
        	editor.putBoolean("CRASH_TEST", true);
        	// commit writes synchronously, so the flag is stored before StatsTracker.init runs.
        	editor.commit();
	    }

        StatsTracker.init(new AndroidStatsTracker(this));

		Log.v("TicketToRide", "onStart DONE");	
	}
	   
    @Override
	protected void onPause()
	{
		super.onPause();
		// Native code is notified only after the engine's own pause handling in super.
		onPauseNative();
	}
	
	@Override
	protected void onStop ()
	{
        // reset the crash test flag
        SharedPreferences prefs = getPreferences(getApplicationContext());
        if(prefs != null)
	    {
        	SharedPreferences.Editor editor = prefs.edit();
        	editor.putBoolean("CRASH_TEST", false);
        	editor.commit();
	    }
        
		super.onStop();
		// finishNative runs only when the activity is actually finishing, not on an ordinary stop.
		if (isFinishing())
			finishNative();
	}

    @Override
	protected void onResume()
	{
		Log.d("TicketToRide", "onResume");
		super.onResume();				
		storeIntentGameID(getIntent());
		
		// Null on the Amazon platforms, which never call setupGoogleCloudMessaging.
		if (googlePlayNotificationManager != null)
		{
			// Make sure the device has the googleplay services
			googlePlayNotificationManager.checkPlayServices();
		}
		
		// Only the plain Amazon platform refreshes the digital user; AmazonFreetime does not.
		if (getResources().getString(R.string.platform).equals("Amazon"))
		{
			AmazonStore.retrieveCurrentUserDigital();
		}
		Log.d("TicketToRide", "onResumeNative");
		onResumeNative();
		Log.v("TicketToRide", "onResume DONE");
	}

	@Override
	protected void onDestroy() {
		PermissionManager.shutdown();

		super.onDestroy();
	}

	public String getAPKExpansionFile()
	{
		String expansionName = getResources().getString(R.string.main_expansion_name);
		
		return GooglePlayDownloadActivity.getAPKExpansionFile(getApplicationContext(), expansionName);
	}

	public static SharedPreferences getPreferences(Context context)
	{
		// The file is named after the class's simple name and is private to the app; the crash
		// flag and push registration both use it.
		return context.getSharedPreferences(TicketToRide.class.getSimpleName(),
				Context.MODE_PRIVATE);
	}

	private static native void nativeOnGamepadInput(int deviceId, int axesChanged, int buttonsChanged, float leftTrigger, float rightTrigger);

	protected native void finishNative();
	protected native void onPauseNative();	
	protected native void onResumeNative();	


	  @Override
	  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	   	  // Each handler gets the result in turn. A true return means the result was consumed, so
	   	  // the later handlers and super are skipped.
	   	  GooglePlayStore googlePlayStore = GooglePlayStore.getGooglePlayStore();
		   if (googlePlayStore != null)
		   {
			   if (googlePlayStore.handleActivityResult(requestCode, resultCode, data))
			   {
				   return;
			   }
		   }

		GooglePlayGames googlePlayGames = GooglePlayGames.instance();
		if (googlePlayGames != null) {
			if (googlePlayGames.handleActivityResult(requestCode, resultCode, data)) {
				return;
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
		// Reached only when neither the store nor games claimed the result.
		PermissionManager.activityResult(requestCode, resultCode);
	  }

	  @Override
		protected void onNewIntent(Intent intent)
		{
			// setIntent makes getIntent return the new intent, so the onResume that follows reads
			// its game ID.
			this.setIntent(intent);
			super.onNewIntent(intent);						
		}
}
