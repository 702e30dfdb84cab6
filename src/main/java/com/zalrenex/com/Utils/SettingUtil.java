/*
 * Keeps one Context in a static field and reads string settings through it from the default
 * SharedPreferences, so init must run before getString.
 */
package com.zalrenex.com.Utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The stored settings, in the app's default SharedPreferences.
 */
public class SettingUtil {

    private static Context context;

    public static void init(Context appContext) {
        // Keeps the application Context, not the one passed in, so the static field never holds an
        // activity.
        context = appContext.getApplicationContext();
    }

    /** The stored value of key, or "" for a key never stored. */
    public static String getString(String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
