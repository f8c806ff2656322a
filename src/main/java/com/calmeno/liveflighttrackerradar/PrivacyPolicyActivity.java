/*
 * Shows a fixed layout in the saved language.
 */
package com.calmeno.liveflighttrackerradar;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import locale.LocaleUtils;
import prefs.Preferences;

/** Shows the privacy policy text. */
public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleUtils.setLocale(context, Preferences.getPrefs().getString("LanguageCode", "en")));
    }
}
