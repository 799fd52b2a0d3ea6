/*
 * Builds and posts a system notification for a handled message; tapping it opens StartActivity
 * with the game id and data.
 */
package com.ralretia.tt.android;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class GooglePlayNotificationsIntentService extends AbstractGooglePlayNotificationsIntentService {

	public static final String NOTIFICATION_TAG_T2R2 = "com.ralretia.tickettoride";

	@Override
	protected void sendNotification(String collapseKey, String contentMessage, String gameID, String gameData) {
		NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
		Intent intent = new Intent(this, StartActivity.class);

		intent.putExtra("com.ralretia.tickettoride.gameID", gameID);
		intent.putExtra("com.ralretia.tickettoride.gameData", gameData);

		// Request code 0 with FLAG_UPDATE_CURRENT makes each call reuse one PendingIntent,
		// replacing its extras with the newest gameID and gameData.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		Notification.Builder mBuilder = new Notification.Builder(this)
				.setSmallIcon(R.drawable.ic_stat_notify_icon)
				.setContentTitle(getResources().getString(R.string.app_name))
				.setContentText(contentMessage);

		mBuilder.setContentIntent(contentIntent);
		mBuilder.setAutoCancel(true);
		mBuilder.setTicker(contentMessage);

		// A "YT_INVITE_ACTION" collapse key posts under id 1; any other key, null included, uses
		// id 2, replacing the earlier notification with the same tag and id.
		mNotificationManager.notify(NOTIFICATION_TAG_T2R2, "YT_INVITE_ACTION".equals(collapseKey) ? INVITATION_ID : YOUR_TURN_ID, mBuilder.getNotification());
	}
}
