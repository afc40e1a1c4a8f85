/*
 * Wraps one private SharedPreferences file that holds strings. Each call reopens the file by name
 * through the given Context. Writes use apply, so they are saved to disk in the background, while
 * later reads in the same process already see them.
 */
package com.gartevex.edaPathfinder.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the app's SharedPreferences. A missing key reads as "".
 */
public class LocalDB {

    /**
     * The logged-in user's SchoolLoginDto as JSON.
     */
    public static final String kUserInfo = "kUserInfo";

    private static final String PREFERENCES_NAME = "edaPathfinder";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String loadStringPreferences(String key, Context context) {
        // The empty-string default is why callers test for "" rather than null.
        return getPreferences(context).getString(key, "");
    }

    public static void saveStringPreferences(String key, String value, Context context) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void removeStringPreference(String key, Context context) {
        getPreferences(context).edit().remove(key).apply();
    }

    public static void clearPreferences(Context context) {
        // Removes every key in the file at once, the logged-in user included.
        getPreferences(context).edit().clear().apply();
    }
}
