/*
 * Static helpers that open the named file on each call and read, write or remove one string key.
 */
package io.lorrerel.common;

import android.content.Context;

/**
 * String values kept in a named, private shared preference file.
 */
public class LorreRelSharedPref {

    public static void set(Context context, String name, String key, String value) {
        // commit writes to storage before it returns.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String get(Context context, String name, String key, String defaultValue) {
        // Returns defaultValue when the key is absent.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void remove(Context context, String name, String key) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().remove(key).commit();
    }
}
