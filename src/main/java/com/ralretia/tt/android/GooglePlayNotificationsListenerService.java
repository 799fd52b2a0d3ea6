/*
 * Turns an incoming push message into a system notification that opens StartActivity with the two
 * game values as extras. The pending intent uses request code 0 with FLAG_UPDATE_CURRENT, so a
 * newer notification replaces the extras of an earlier pending one. On Android O and later the
 * channel is created before posting. Invites and all other messages are posted under one tag with
 * different IDs.
 */
package com.ralretia.tt.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class GooglePlayNotificationsListenerService extends AbstractGooglePlayNotificationsListenerService
{
	public static final String NOTIFICATION_TAG_T2R2 = "com.ralretia.tickettoride";
	
	protected void sendNotification(String msg, String gameName, String gameData1, String gameData2) 
	{
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    	Intent startMyIntent = new Intent(this, StartActivity.class);
    	final String key = "com.ralretia.tickettoride.gameID";
    	startMyIntent.putExtra(key, gameData1 );
    	startMyIntent.putExtra("com.ralretia.tickettoride.gameData", gameData2);
    	// Request code 0 is shared by every notification from here, so FLAG_UPDATE_CURRENT makes
    	// the latest gameID and gameData win.
    	PendingIntent contentIntent = PendingIntent.getActivity(this, 0, startMyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    	Notification.Builder notificationBuilder = new Notification.Builder(this)
				.setSmallIcon(R.drawable.ic_stat_notify_icon)
		        .setContentTitle(getResources().getString(R.string.app_name))
		        .setContentText(gameName);
    	
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			final String id = "TicketToRide";
			// Creating a channel whose ID already exists is allowed on each message; Android keeps
			// the existing channel.
			NotificationChannel channel = new NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT);
			mNotificationManager.createNotificationChannel(channel);
			notificationBuilder.setChannelId(id);
		}

	    notificationBuilder.setContentIntent(contentIntent);
	    // The notification is dismissed once the user taps it.
	    notificationBuilder.setAutoCancel(true);
	    notificationBuilder.setTicker(gameName);

	    // Example: an invite posts with ID 1 and any other message with ID 2, so a second invite
	    // replaces the first invite only.
	    mNotificationManager.notify(
 	    		NOTIFICATION_TAG_T2R2,
	    		// Invites are sent with a different ID than other messages so neither replaces the other
	    		!"YT_INVITE_ACTION".equals(msg) ? 2 : 1,
	    		notificationBuilder.getNotification());
	}
}
