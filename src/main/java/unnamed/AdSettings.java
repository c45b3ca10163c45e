/*
 * Stores the ad library's string settings, such as the interstitial unit id, in the "ad_settings"
 * preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad library's settings, kept in SharedPreferences; a missing one reads as "". */
public class AdSettings {
    public static final String INTER_ID = "inter_id";
    private final SharedPreferences preferences;

    private AdSettings(Context context) {
        preferences = context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    public static AdSettings getInstance(Context context) {
        // Returns a new wrapper on each call; the platform hands back the same preferences for the
        // same name, so all wrappers see the same values.
        return new AdSettings(context);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
