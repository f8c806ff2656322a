/*
 * Shows a list dialog of LocaleUtils.NAMES on the given context. When an item is picked, it saves
 * that choice and recreates the given activity.
 */
package app.options;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.calmeno.liveflighttrackerradar.R;

import locale.LocaleUtils;
import prefs.Preferences;

/**
 * The language chooser: stores the picked name and code and recreates the activity, whose
 * attachBaseContext then applies the language.
 */
public final class OptionHandler {
    public final Activity activity;
    public final Context context;

    public OptionHandler(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public final void handle() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.select_language)
                .setItems(LocaleUtils.NAMES, (dialog, which) -> {
                    // The picked index selects the same position in both arrays; for example,
                    // index 3 saves French and fr. apply updates the in-memory preferences at
                    // once, so the recreated activity already reads the new code.
                    Preferences.getPrefs().edit()
                            .putString("Locale", LocaleUtils.NAMES[which])
                            .putString("LanguageCode", LocaleUtils.CODES[which])
                            .apply();
                    activity.recreate();
                })
                .show();
    }
}
