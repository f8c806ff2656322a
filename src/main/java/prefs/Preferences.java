/*
 * Static access to two preference files. settings holds the language and is reached through
 * MyApplication.instance, which must be set first. AdsID holds the ad counters and interval and is
 * reached through a passed context.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.calmeno.liveflighttrackerradar.MyApplication;

public final class Preferences {
    private Preferences() {
    }

    public static SharedPreferences getPrefs() {
        return MyApplication.instance.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static String getLanguage() {
        // English when no name has been saved.
        return getPrefs().getString("Locale", "English");
    }

    public static void putInt(int value, Context context, String key) {
        context.getSharedPreferences("AdsID", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    // Used as a modulo divisor, so it never returns 0.
    public static int getAdsInterval(Context context) {
        return Math.max(1, context.getSharedPreferences("AdsID", Context.MODE_PRIVATE).getInt("interval", 2));
    }
}
