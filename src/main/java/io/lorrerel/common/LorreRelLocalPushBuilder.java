/*
 * Holds one local push's values, fixed at construction, and hands them to the alarm code, with the
 * date turned into text each time it is asked for.
 */
package io.lorrerel.common;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One local push: its id, when it fires and what it shows.
 */
public class LorreRelLocalPushBuilder {
    private Activity activity;
    private int id;
    /**
     * Kept as a Date; only getDateString and toString read it, both through the alarm's format.
     */
    private Date date;
    private String title;
    private String message;

    public LorreRelLocalPushBuilder(Activity activity, int id, Date date, String title, String message) {
        this.activity = activity;
        this.id = id;
        this.date = date;
        this.title = title;
        this.message = message;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Always LorreRelLocalReceiver, whatever the push.
     */
    public Class<?> getReceiverClass() {
        return LorreRelLocalReceiver.class;
    }

    /**
     * The date in LorreRelLocalAlarm.DATE_FORMAT, the form the alarm parses.
     */
    public String getDateString() {
        // Builds a new formatter on each call, using the device's default locale and time zone.
        return new SimpleDateFormat(LorreRelLocalAlarm.DATE_FORMAT).format(date);
    }

    @Override
    public String toString() {
        return "LorreRelLocalPushBuilder{id=" + id + ", date=" + getDateString() + ", title='" + title
                + "', message='" + message + "'}";
    }
}
