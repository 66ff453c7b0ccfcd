/*
 * Checks local pushes sent through the SDK singleton on a Robolectric-started app. A push becomes
 * an alarm at its date, and the alarm's pending intent is immutable. Firing that alarm posts a
 * notification with the given title and text. An empty text or a cancel leaves no alarm, and the
 * ids handed out keep rising across a reset of the singleton. Each test resets shared state and
 * starts the launcher activity first, then reads the alarm manager's shadow.
 */
package io.lorrerel.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class LocalPushTest {

    /** A whole second: the alarm keeps the date to the second. */
    private final Date date = new Date((System.currentTimeMillis() / 1000 + 3600) * 1000);
    private Activity activity;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        activity = TestSupport.startApp().get();
        alarms = shadowOf((AlarmManager) activity.getSystemService(Activity.ALARM_SERVICE));
    }

    @Test
    public void aPushFiresAtItsDateAsANotification() {
        LorreRel.getInstance().sendLocalPush(date, "Energy", "Your energy is full");
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(date.getTime(), alarm.getTriggerAtMs());
        // A target of API 31 or newer refuses a PendingIntent without a mutability flag.
        assertTrue(shadowOf(alarm.operation).isImmutable());

        // Firing runs the alarm's pending intent; waitFor(() -> true) skips its loop and idles the
        // main looper once, so the posted work runs before the notification is read.
        alarms.fireAlarm(alarm);
        TestSupport.waitFor(() -> true);
        Notification notification = shadowOf((NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE))
                .getNotification(100);
        assertEquals("Energy", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your energy is full", notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
    }

    @Test
    public void cancelledAndEmptyPushesScheduleNothingAndIdsDoNotRepeat() throws Exception {
        // An empty text still returns an id but schedules no alarm; the id is kept for the
        // ordering check at the end.
        int empty = LorreRel.getInstance().sendLocalPush(date, "Energy", "");
        assertNull(alarms.peekNextScheduledAlarm());

        int id = LorreRel.getInstance().sendLocalPush(date, "Energy", "Your energy is full");
        LorreRel.getInstance().cancelLocalPush(id);
        assertNull(alarms.peekNextScheduledAlarm());

        // After a restart of the app the ids go on.
        TestSupport.setField(LorreRel.class, null, "instance", null);
        // Clearing the static instance and calling setup again acts as a restart of the app, so a
        // larger id afterwards shows the counter is not held only in the old singleton object.
        LorreRel.getInstance().setup(activity);
        int next = LorreRel.getInstance().sendLocalPush(date, "Energy", "Again");
        // The order is strict: each of the three calls, the empty one included, takes a new and
        // larger id.
        assertTrue(empty < id && id < next);
    }
}
