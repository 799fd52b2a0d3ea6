/*
 * Holds process-wide static state for the Android side: the application Context, the main Activity
 * and the expansion file path. It also offers small device and network queries built on that
 * Context. setContext must run before the queries, because they read fContext without checking it.
 * Work meant for the main thread goes through asyncExecute, which posts to a main-looper Handler,
 * or holds runnables while the handler lock count is above zero and posts them once it falls back
 * to zero.
 */
package com.ralretia.dowfoundation;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Vector;

public class SystemUtils
{
	private static Context fContext;
	private static Activity fActivity;
	private static String fObbFilePath;
	
	/**
	 * Reads a public static field of the BuildConfig class in the stored Context's package by
	 * reflection. If the class or field is missing, it prints the trace and returns null.
	 */
	public static Object getBuildConfigValue(String name)
	{
		try
		{
			Class<?> clazz = Class.forName(fContext.getPackageName() + ".BuildConfig");
			Field field = clazz.getField(name);
			Object value = field.get(null);
			return value;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return null;
	}
	
	public static Context getContext()
	{
		return fContext;
	}

	public static void setContext(Context context)
	{
		fContext = context;
	}

	public static void setMainActivity(Activity mainActivity)
	{
		fActivity = mainActivity;	
	}

	public static Activity getMainActivity()
	{
		return fActivity;
	}

	public static String obbFilePath()
	{
		return fObbFilePath;
	}

	public static void setObbFilePath(String path)
	{
		fObbFilePath = path;
	}

	/**
	 * A connecting network counts as available as well as a connected one, and no active network
	 * gives false.
	 */
	public static boolean isNetworkAvailable()
	{
	    ConnectivityManager connectivityManager = (ConnectivityManager)fContext.getSystemService(Context.CONNECTIVITY_SERVICE);
	    android.net.NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    if (activeNetworkInfo == null)
	    	return false;
	    
	    NetworkInfo.State networkState = activeNetworkInfo.getState();
	    boolean isConnectedOrConnecting = networkState == NetworkInfo.State.CONNECTED ||
	                                      networkState == NetworkInfo.State.CONNECTING;
	    return isConnectedOrConnecting;
	}
	
	public static boolean isTV()
	{
		return ((UiModeManager) fContext.getSystemService(Context.UI_MODE_SERVICE))
				.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
	}

	public static String countryCode()
	{
		return Locale.getDefault().getCountry();
	}
	
	/**
	 * Builds a VIEW intent on the main thread and starts it only if some activity resolves it.
	 * NEW_TASK lets the stored Context, which need not be an Activity, start it.
	 */
	public static void openUrl(final String iUrl)
	{
		asyncExecute(new Runnable()
		{
			public void run()
			{
				Uri openableUri = Uri.parse(iUrl);
				Intent intent = new Intent(Intent.ACTION_VIEW, openableUri);													   
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				// try to find a proper activity on the device device, exit if no activity found
				ComponentName activity = intent.resolveActivity(fContext.getPackageManager());
				if (activity != null)
				{
					try 
					{
						fContext.startActivity(intent);  // not going to bother with the result
					}
					catch(Exception exc)
					{
						System.err.printf("Error when starting activity: %s%n", exc);
					}
				}
			}
		});
	}
	
	/**
	 * Nesting count: lockHandler adds one, unlockHandler removes one, and runnables are held while
	 * the count is above zero.
	 */
	private static int s_HandlerLockCounter = 0;
	private static Vector<Runnable> s_PendingRunnables = null;
	/**
	 * Bound to the main looper, so posted runnables run on the UI thread.
	 */
	private static Handler s_Handler = new Handler(Looper.getMainLooper());

	private static boolean isHandlerLocked()
	{
		return s_HandlerLockCounter > 0;
	}
	
	private static void lockHandler()
	{
	    s_HandlerLockCounter += 1;
	}

	/**
	 * Example: lock, lock, then two asyncExecute calls, then one unlock keeps both runnables held;
	 * the second unlock posts them in arrival order.
	 */
	private static void unlockHandler()
	{
	    s_HandlerLockCounter -= 1;

	    // Process pending activities once unlocked
	    if(s_HandlerLockCounter == 0 && s_PendingRunnables != null)
	    {
	        for(Runnable pRunnable : s_PendingRunnables)
	            s_Handler.post(pRunnable);

	        s_PendingRunnables.clear();
	        s_PendingRunnables = null;
	    }
	    
	}
	
	public static void asyncExecute(Runnable run)
	{
		if(isHandlerLocked())
	    {
	        if(s_PendingRunnables == null)
	            s_PendingRunnables = new Vector<Runnable>();
	        
	        s_PendingRunnables.add(run);
	    }
	    else
		s_Handler.post(run);
	}

	public static String systemInformation()
	{	
		// Puts manufacturer, model, hardware and OS release on one line.
		return String.format("%s %s (%s) - Android %s", Build.MANUFACTURER, Build.MODEL, Build.HARDWARE, Build.VERSION.RELEASE);
	}

	static public void startIntent(Intent intent)
	{
		fActivity.startActivity(intent);
	}

	public static void enableSleepMode(boolean enable)
	{
	}

	/**
	 * Vibrates only on devices that report a vibrator.
	 */
	public static void vibrate(int milliseconds)
	{
		Vibrator vibrator = (Vibrator)fContext.getSystemService(fContext.VIBRATOR_SERVICE);
		if (vibrator != null && vibrator.hasVibrator())
			vibrator.vibrate(milliseconds);
	}

	public static void cancelVibrate()
	{
		Vibrator vibrator = (Vibrator)fContext.getSystemService(fContext.VIBRATOR_SERVICE);
		if (vibrator != null)
			vibrator.cancel();
	}

	public static boolean canVibrate()
	{
		Vibrator vibrator = (Vibrator)fContext.getSystemService(fContext.VIBRATOR_SERVICE);
		return vibrator != null && vibrator.hasVibrator();
	}

	/**
	 * Returns 1 without an active network, 3 for mobile, 2 for Wi-Fi or Ethernet, and 1 for any
	 * other type. NOT_AVAILABLE is never returned here.
	 */
	public static int getConnectionType() 
	{	
		ConnectionType type = ConnectionType.NO_CONNECTION;
				
		ConnectivityManager cm =  (ConnectivityManager) fContext.getSystemService(fContext.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = (cm != null) ? cm.getActiveNetworkInfo() : null;
		
		if(networkInfo != null)
		{
			if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) 
				type = ConnectionType.CARRIER_DATA_NETWORK;
			if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET)
				type = ConnectionType.LOCAL_AREA_NETWORK;
		}

		return type.getValue();
	}
	
	public static String operatingSystemVersion()
	{
		return Build.VERSION.RELEASE;
	}

	/**
	 * Each constant's int is the value returned by getConnectionType.
	 */
	private enum ConnectionType {
		
		NOT_AVAILABLE(0),
		NO_CONNECTION(1),
		LOCAL_AREA_NETWORK(2),
		CARRIER_DATA_NETWORK(3);
	
		private final int value;
		 
		private ConnectionType(int value) {
			this.value = value;
		}
	 
		public int getValue() {
			return value;
		}
	}
}
