/*
 * Turns an alarm broadcast into a visible notification. onReceive looks up the app's launch
 * activity, reads the title and message extras set by the alarm's PendingIntent, and passes them
 * to makeDefaultNotification along with a channel id from a string resource. That method builds a
 * tap intent that reopens the launcher activity, makes sure the channel exists on O and later, and
 * posts the notification. Any exception, such as a package with no launch intent, is caught and
 * logged, and then no notification appears.
 */
package io.lorrerel.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

public class LorreRelLocalReceiver extends BroadcastReceiver {
	final String TAG = LorreRelLocalReceiver.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent) {

		Log.i(TAG, "receive alarm");

		try {
			String packageName = context.getPackageName();
			Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);

			// The launcher activity is found by name at runtime, so the receiver needs no
			// compile-time link to the app's activity class.
			String className = launchIntent.getComponent().getClassName();
			Bundle bundle = intent.getExtras();

			// With no extras nothing is shown; the -1 passed here means no large icon is set.
			if (bundle!= null)
				makeDefaultNotification(context, intent.getExtras().getString("title"), intent.getExtras().getString("message"), -1,
						Class.forName(className), context.getResources().getString(R.string.lorrerel_push_default_channel));
		} catch (Exception e) {
			LorreRelLog.e("onReceive error", e);
		}
	}

	private int getSmallIcon(Context context) {
		// Looks up the drawable by name in the host package; getIdentifier returns 0 when no such
		// drawable exists.
		return context.getResources().getIdentifier("ic_stat_lorrerel_small", "drawable", context.getPackageName());
	}

	private void makeDefaultNotification(Context context, String title, String message, int resId, Class<?> activity, String channelId) {

		Log.d("Push", "makeDefaultNoti : title >> " + title + " msg >> " + message);
		Intent intent = new Intent(context, activity);

		// MAIN plus LAUNCHER makes a tap act like opening the app from the launcher, and NEW_TASK
		// is required when an activity is started from a non-activity context.
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one launch
		// PendingIntent; a target of API 31 or newer must also give a mutability flag.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
				| (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));


		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// The channel id also serves as the channel's user-visible name; creating an already
			// existing channel again does not change its importance.
			NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
			notificationManager.createNotificationChannel(notificationChannel);
		}

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
				.setSmallIcon(getSmallIcon(context))
				.setTicker(message)
				.setContentTitle(title)
				.setContentText(message)
				.setAutoCancel(true);

		if (resId!=-1) {
			Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), resId);
			builder.setLargeIcon(largeIcon);
		}

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			// Before O this priority decides how prominently the notification is shown; from O the
			// channel's importance decides.
			builder.setPriority(NotificationCompat.PRIORITY_MAX);
		}

		NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
		style.setBigContentTitle(title);
		style.bigText(message);

		builder.setStyle(style);

		builder.setContentIntent(pendingIntent);
		builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
		builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

		// Because the id is always 100, each new notification replaces the one still showing.
		notificationManager.notify(100, builder.build());
	}
}
