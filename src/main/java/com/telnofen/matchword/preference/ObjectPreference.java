/*
 * Reads and writes string values in one private SharedPreferences file, keyed by the caller; the
 * game's score lives here under my_score1.
 */
package com.telnofen.matchword.preference;

import android.content.Context;

public class ObjectPreference {

    private static final String PREF_NAME = "App_settings";

    public static String readString(Context context, String key, String defValue) {
        // Returns defValue when the key was never written.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void writeString(Context context, String key, String value) {
        // apply() saves to disk in the background, but a readString right after already sees the
        // new value.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
