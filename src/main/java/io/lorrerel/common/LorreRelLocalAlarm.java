/*
 * Schedules a one-shot broadcast alarm from a push builder and can cancel it again.
 * registerRelativeTime stores the builder and gets a broadcast PendingIntent carrying the title
 * and message from getSender. It then parses the builder's date string and hands that time to
 * AlarmManager, so the receiver class gets the broadcast when the alarm fires. cancel rebuilds a
 * matching PendingIntent from an id and a receiver class, so it must be given the id used at
 * registration.
 */
package io.lorrerel.common;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LorreRelLocalAlarm {

	/**
	 * This pattern is parsed in the default time zone and gives an absolute wall-clock time, not
	 * an offset from now.
	 */
	static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
	PendingIntent sender = null;
	LorreRelLocalPushBuilder builder = null;

	/**
	 * A null builder returns before any field changes, so an earlier builder and sender stay in
	 * place.
	 */
	void registerRelativeTime(LorreRelLocalPushBuilder builder) {
		if(builder == null) {
			return;
		}
		this.builder = builder;
		LorreRelLog.v("registerRelativeTime - " + builder.toString());

		sender = getSender(builder.getActivity(), builder.getId(), builder.getTitle(), builder.getMessage(), builder.getReceiverClass());
		if(sender == null) {
			LorreRelLog.w("sender null");
			return;
		}

		try {
			SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
			// Non-lenient parsing throws for a value such as month 13 instead of rolling it into
			// the next year; the catch below logs the error and no alarm is set.
			format.setLenient(false);
			Date date = format.parse(builder.getDateString());
			LorreRelLog.d("date - " + date + ", " + date.getTime());
			AlarmManager am = (AlarmManager)builder.getActivity().getSystemService(Context.ALARM_SERVICE);

			// From M the alarm can fire while the device dozes; from KitKat plain set() may be
			// deferred, so setExact is used there.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, date.getTime(), sender);
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				am.setExact(AlarmManager.RTC_WAKEUP, date.getTime(), sender);
			} else {
				am.set(AlarmManager.RTC_WAKEUP, date.getTime(), sender);
			}
			LorreRelLog.d("set alarm");

		} catch(Exception e) {
			LorreRelLog.e("failed alarm!", e);
		}
	}

	private PendingIntent getSender(Activity activity, int id, String title, String message, Class<?> receiverClass) {
		// An empty or null message yields no PendingIntent, so the caller logs a warning and
		// schedules nothing.
		if(TextUtils.isEmpty(message)) {
			LorreRelLog.w("message is empty");
			return null;
		}
		// The id used as request code keeps alarms with different ids apart; a later call with the
		// same id replaces the extras of the existing PendingIntent because of
		// FLAG_UPDATE_CURRENT.
		Intent intent = new Intent(activity, receiverClass);
		intent.putExtra("title", title);
		intent.putExtra("message", message);

		// A target of API 31 or newer must give a mutability flag; cancel() gives the same one.
		return PendingIntent.getBroadcast(activity, id, intent, PendingIntent.FLAG_UPDATE_CURRENT
				| (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
	}

	/**
	 * Returns -1 until a non-null builder has been registered.
	 */
	public int getId() {
		if(builder == null) {
			return -1;
		}
		return builder.getId();
	}

	void cancel(Activity activity, int id, Class<?> receiverClass) {
		LorreRelLog.v("cancel - " + id);
		try {
			// Intent, request code and mutability flag must match those used at registration for
			// AlarmManager to find the alarm; extras are not part of the match.
			PendingIntent sender = PendingIntent.getBroadcast(activity, id,
					new Intent(activity, (receiverClass == null ? LorreRelLocalReceiver.class : receiverClass)), PendingIntent.FLAG_CANCEL_CURRENT
					| (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
			AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

			am.cancel(sender);
        } catch(Exception e) {
			LorreRelLog.e("failed to cancel alarm!", e);
		}
	}
}
