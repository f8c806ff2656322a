package com.calmeno.liveflighttrackerradar;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the privacy policy text. */
public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
