/*
 * Static helpers that write and read strings in the app's default shared preferences, plus named
 * wrappers for the "lock_pattern" and "pin_code" keys.
 */
package com.briverex.wisdom.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Use {@link android.preference.PreferenceManager}'s default
 * shared preferences to access the shared file.
 */
public class SharedPrefs {

    public static void setLockPattern(Context context, String pattern) {
	putString(context, "lock_pattern", pattern);
    }

    public static String getLockPattern(Context context) {
	return getString(context, "lock_pattern");
    }

    public static void setPinCode(Context context, String code) {
	putString(context, "pin_code", code);
    }

    public static String getPinCode(Context context) {
	return getString(context, "pin_code");
    }

    public static void putString(Context context, String key, String value) {
	SharedPreferences.Editor prefs = PreferenceManager
		.getDefaultSharedPreferences(context).edit();
	prefs.putString(key, value);
	// apply updates the in-memory copy at once and writes to disk in the background, so an
	// immediate getString sees the new value.
	prefs.apply();
    }

    public static String getString(Context context, String key) {
	// Returns null for a key never written.
	return PreferenceManager.getDefaultSharedPreferences(context)
		.getString(key, null);
    }
}
