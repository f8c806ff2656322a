/*
 * Shows a menu of five cards, one for each tracking mode, plus a language button, and gives each
 * an OptionClickListener with its own index from 0 to 5. Locale handling follows MainActivity.
 * attachBaseContext wraps the base context with a code derived from the saved language name.
 * onCreate restarts the activity when the saved "Locale" name differs from the current locale
 * name.
 */
package com.calmeno.liveflighttrackerradar.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.flight.adapter.OptionClickListener;

import com.calmeno.liveflighttrackerradar.R;

import androidx.appcompat.app.AppCompatActivity;

import prefs.Preferences;

import locale.LocaleUtils;

public class OptionActivity extends AppCompatActivity {

    public CardView liveTrackingCard;
    public CardView airportCard;
    public CardView flightNumberCard;
    public CardView airlineCard;
    public CardView tailNumberCard;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_option);



        // Lookups come after setContentView, because findViewById searches the inflated layout and
        // would return null before it.
        this.liveTrackingCard = findViewById(R.id.live_flight_tracking);
        this.airportCard = findViewById(R.id.airport_arr_dep);
        this.flightNumberCard = findViewById(R.id.flight_number);
        this.airlineCard = findViewById(R.id.airline);
        this.tailNumberCard = findViewById(R.id.tail_number);


        SharedPreferences prefs = Preferences.getPrefs();
        String language = prefs.getString("Locale", "English");
        Log.d("Language", "Locale: " + language);

        // The current locale name acts as a regular expression that must match the whole saved
        // name. On a mismatch the activity is finished and restarted with its own intent. finish()
        // does not return from onCreate, so the listeners below are still attached to this
        // instance.
        if (!language.matches(LocaleUtils.getLocaleName(this))) {
            LocaleUtils.setLocale(this, Preferences.getPrefs().getString("LanguageCode", "en"));
            Intent intent = this.getIntent();
            // With the zero transitions, the restart shows no animation.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            this.overridePendingTransition(0, 0);
            this.finish();
            this.startActivity(intent);
            this.overridePendingTransition(0, 0);
            Log.d("Language", "Locale Unmatched: " + language + ", " + LocaleUtils.getLocaleName(this));
        }

        ImageView languageButton = findViewById(R.id.languagechabge);

        // Index 0 goes to the language button, and 1 to 5 go to the cards, which follow the same
        // order as the pages in MainActivity.
        languageButton.setOnClickListener(new OptionClickListener(this, 0));
        this.liveTrackingCard.setOnClickListener(new OptionClickListener(this, 1));
        this.airportCard.setOnClickListener(new OptionClickListener(this, 2));
        this.flightNumberCard.setOnClickListener(new OptionClickListener(this, 3));
        this.airlineCard.setOnClickListener(new OptionClickListener(this, 4));
        this.tailNumberCard.setOnClickListener(new OptionClickListener(this, 5));
    }

    @Override
    public final void attachBaseContext(Context context) {
        String language = Preferences.getLanguage();
        byte index = -1;
        // A null language name would make this switch throw NullPointerException.
        switch(language) {
            case "Chinese":
                index = 2;
                break;
            case "English":
                index = 0;
                break;
            case "Japanese":
                index = 12;
                break;
            case "Korean":
                index = 13;
                break;
            case "Afrikaans":
                index = 21;
                break;
            case "Arabic":
                index = 23;
                break;
            case "Dutch":
                index = 1;
                break;
            case "CZech":
                index = 20;
                break;
            case "French":
                index = 3;
                break;
            case "German":
                index = 4;
                break;
            case "Italian":
                index = 8;
                break;
            case "Portuguese":
                index = 14;
                break;
            case "Vietnamese":
                index = 19;
                break;
            case "Russian":
                index = 15;
                break;
            case "Indonesian":
                index = 7;
                break;
            case "Greek":
                index = 5;
                break;
            case "Hindi":
                index = 6;
                break;
            case "Malay":
                index = 9;
                break;
            case "Norwegian":
                index = 10;
                break;
            case "Spanish":
                index = 16;
                break;
            case "Persian":
                index = 11;
                break;
            case "Thai":
                index = 17;
        }

        String code;
        switch(index) {
            case 0:
            // default joins the English case, so -1 and any unlisted index such as 18 or 22 give
            // "en", and code is always assigned before use.
            default:
                code = "en";
                break;
            case 1:
                code = "nl";
                break;
            case 2:
                code = "zh";
                break;
            case 3:
                code = "fr";
                break;
            case 4:
                code = "de";
                break;
            case 5:
                code = "el";
                break;
            case 6:
                code = "hi";
                break;
            case 7:
                code = "in";
                break;
            case 8:
                code = "it";
                break;
            case 9:
                code = "ms";
                break;
            case 10:
                code = "no";
                break;
            case 11:
                code = "fa";
                break;
            case 12:
                code = "ja";
                break;
            case 13:
                code = "ko";
                break;
            case 14:
                code = "pt";
                break;
            case 15:
                code = "ru";
                break;
            case 16:
                code = "es";
                break;
            case 17:
                code = "th";
                break;
            case 19:
                code = "vi";
                break;
            case 20:
                code = "cs";
                break;
            case 21:
                code = "af";
                break;
            case 23:
                code = "ar";
        }

        // The wrapped context returned by setLocale becomes the base context, so every resource
        // lookup in this activity uses its locale.
        super.attachBaseContext(LocaleUtils.setLocale(context, code));
    }


}
