/*
 * Plays the device's default notification sound as the app's beep, installed as the shared Beep
 * instance.
 */
package com.ralretia.tt.android;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.ralretia.tt.application.Beep;

public class AndroidBeep extends Beep
{
	private Context context;

	private AndroidBeep(Context context)
	{
		super();
		this.context = context;
	}

	@Override
	public final void play2()
	{
		try {
			
		    Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		    Ringtone r = RingtoneManager.getRingtone(context, notification);
		    // Any exception, including one from a missing ringtone, is swallowed so a beep never
		    // interrupts the caller.
		    r.play();
	
		} catch (Exception e) {}
	}
	
	public static void install(Context context)
	{
		instance = new AndroidBeep(context);
	}

}
