/*
 * Stores small integer settings in the "app_prefs" preferences file.
 */
package com.master.vpnconnect.helper;

import android.content.Context;
import android.content.SharedPreferences;

/** Integer settings of the app; getInstance() returns the last getInstance(Context) made. */
public class SharedPrefsUtils {
    private static SharedPrefsUtils instance;
    private final SharedPreferences preferences;

    private SharedPrefsUtils(Context context) {
        preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static SharedPrefsUtils getInstance(Context context) {
        // Every call builds a new wrapper and replaces the shared one, so getInstance() returns
        // null until this has run once.
        instance = new SharedPrefsUtils(context);
        return instance;
    }

    public static SharedPrefsUtils getInstance() {
        return instance;
    }

    public int getInt(String key) {
        // A key that was never written reads as 0.
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        // apply updates the in-memory values at once and writes to disk later, so a getInt right
        // after this sees the new value.
        preferences.edit().putInt(key, value).apply();
    }
}
