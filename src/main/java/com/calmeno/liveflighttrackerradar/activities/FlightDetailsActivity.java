/*
 * Shows one flight's details from values passed as Intent extras, on a screen wrapped in the
 * user's chosen language and showing banner and interstitial ads. attachBaseContext runs first and
 * picks a language code from Preferences. onCreate then reads every extra, turns missing times
 * into "N/A", binds the layout's views and fills them. The isAirport extra switches between two
 * ways of showing times: the airport path also reads scheduled and estimated times and hides their
 * rows when absent. onStart keeps a launch counter in shared preferences that decides when an
 * interstitial is loaded and shown, and Back and the Up button both finish with a slide animation.
 */
package com.calmeno.liveflighttrackerradar.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.calmeno.liveflighttrackerradar.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdsManager;

import prefs.Preferences;

import locale.LocaleUtils;

public class FlightDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * View references bound once in onCreate; they stay null until setContentView and the
     * findViewById calls there have run.
     */
    public TextView flightNumberIataView;
    public TextView flightNumberIcaoView;
    public TextView aircraftRegView;
    public TextView airlineIcaoView;
    public TextView airlineNameView;
    public TextView depAirportCodeView;
    public TextView depAirportNameView;
    public TextView depCityView;
    public TextView depCountryView;
    public TextView depGateView;
    public TextView depTerminalView;
    public TextView depBaggageView;
    public TextView departureTimeView;
    public TextView depEstimatedView;
    public TextView depScheduledView;
    public TextView arrAirportCodeView;
    public TextView arrAirportNameView;
    public TextView arrCityView;
    public TextView arrCountryView;
    public TextView arrGateView;
    public TextView arrTerminalView;
    public TextView arrBaggageView;
    public TextView arrivalTimeView;
    public TextView arrEstimatedView;
    public TextView arrScheduledView;
    public TextView headingView;
    public TextView speedView;
    public TextView altitudeView;
    public TextView latitudeView;
    public TextView longitudeView;
    public TextView flightStatusView;
    /**
     * Rows wrapping the scheduled and estimated times; only the airport path changes their
     * visibility, so on the other path they keep the layout's own setting.
     */
    public LinearLayout estDepLayout;
    public LinearLayout schDepLayout;
    public LinearLayout estArrLayout;
    public LinearLayout schArrLayout;

    /**
     * Position and motion values from double extras; a missing extra leaves 0, which is displayed
     * as "0.0".
     */
    public double altitude, latitude, longitude, heading, planeSpeed;

    /**
     * Text values from string extras; any key absent from the Intent leaves null here, and only
     * some of these fields are later replaced through orNa.
     */
    public String flightNumberIata, flightNumberIcao, aircraftRegistration, airlineIcao, airlineName, depAirportIata, depAirportName,
            depCity, depCountry, departureGate, departureTerminal, departureBaggage, departureTime,
            arrAirportIata, arrAirportName, arrCity, arrCountry, arrivalGate, arrivalTerminal, arrivalBaggage,
            arrivalTime, estimatedDeparture, scheduledDeparture, estimatedArrival, scheduledArrival, status;

    /**
     * Chooses the display path in onCreate and whether the four scheduled and estimated extras are
     * read at all; false when the extra is missing.
     */
    public boolean isAirport;

    /**
     * Placeholder for absent values; it is also used as the pattern in matches() calls, and since
     * it holds no regex metacharacters it matches only the exact text N/A.
     */
    public final String naValue = "N/A";

    /**
     * adCounter is reloaded from preferences in each onStart. adUnitId stays empty until the
     * interval is hit, and a non-empty value gates the interstitial call.
     */
    public int adCounter = 0;
    public String adUnitId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_details);

        AdsManager.getInstance().loadBannerAd(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Auto-mirroring lets the navigation arrow flip when the layout runs right to left.
        Drawable drawable = toolbar.getNavigationIcon();
        if (drawable != null) {
            drawable.setAutoMirrored(true);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();

            // The Up arrow reaches onOptionsItemSelected as android.R.id.home, which routes it to
            // onBackPressed.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.show();
        }

        // right-to-left languages need no extra setup here
        switch (Preferences.getLanguage()){
            case "Persian":
            case "Arabic":
                break;
        }

        flightNumberIata = getIntent().getStringExtra("flightNumberIata");
        flightNumberIcao = getIntent().getStringExtra("flightNumberIcao");
        aircraftRegistration = getIntent().getStringExtra("aircraftRegistration");
        airlineIcao = getIntent().getStringExtra("airlineIcao");
        airlineName = getIntent().getStringExtra("airlineName");
        depAirportIata = getIntent().getStringExtra("depAirportIata");
        depAirportName = getIntent().getStringExtra("depAirportName");
        depCity = getIntent().getStringExtra("depCity");
        depCountry = getIntent().getStringExtra("depCountry");
        departureGate = getIntent().getStringExtra("departureGate");
        departureTerminal = getIntent().getStringExtra("departureTerminal");
        departureBaggage = getIntent().getStringExtra("departureBaggage");
        departureTime = getIntent().getStringExtra("departureTime");
        arrAirportIata = getIntent().getStringExtra("arrAirportIata");
        arrAirportName = getIntent().getStringExtra("arrAirportName");
        arrCity = getIntent().getStringExtra("arrCity");
        arrCountry = getIntent().getStringExtra("arrCountry");
        arrivalGate = getIntent().getStringExtra("arrivalGate");
        arrivalTerminal = getIntent().getStringExtra("arrivalTerminal");
        arrivalBaggage = getIntent().getStringExtra("arrivalBaggage");
        arrivalTime = getIntent().getStringExtra("arrivalTime");

        isAirport = getIntent().getBooleanExtra("isAirport", false);

        planeSpeed = getIntent().getDoubleExtra("planeSpeed", 0);
        heading = getIntent().getDoubleExtra("heading", 0);
        altitude = getIntent().getDoubleExtra("altitude", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);

        status = getIntent().getStringExtra("status");

        // Without isAirport these four stay null and are never shown, since only the airport
        // branch below touches them.
        if (isAirport) {
            estimatedDeparture = getIntent().getStringExtra("estimatedDeparture");
            scheduledDeparture = getIntent().getStringExtra("scheduledDeparture");
            estimatedArrival = getIntent().getStringExtra("estimatedArrival");
            scheduledArrival = getIntent().getStringExtra("scheduledArrival");
        }
        // A time the flight has not reached yet comes as null (no actual time in a timetable entry).
        departureTime = orNa(departureTime);
        arrivalTime = orNa(arrivalTime);
        // Only the airport path defaults the flight number and airline name, because lines below
        // call isEmpty and equals on them and matches on the four time values, which would throw
        // on null.
        if (isAirport) {
            flightNumberIata = orNa(flightNumberIata);
            airlineName = orNa(airlineName);
            estimatedDeparture = orNa(estimatedDeparture);
            scheduledDeparture = orNa(scheduledDeparture);
            estimatedArrival = orNa(estimatedArrival);
            scheduledArrival = orNa(scheduledArrival);
        }

        flightNumberIataView = findViewById(R.id.flightNumberIATA);
        flightNumberIcaoView = findViewById(R.id.flightNumberICAO);
        aircraftRegView = findViewById(R.id.aircraftReg);
        airlineIcaoView = findViewById(R.id.airlineICAO);
        airlineNameView = findViewById(R.id.airlineName);
        depAirportCodeView = findViewById(R.id.depAirportCode);
        depAirportNameView = findViewById(R.id.depAirportName);
        depCityView = findViewById(R.id.depCity);
        depCountryView = findViewById(R.id.depCountry);
        depCountryView.setText(depCountry);
        depGateView = findViewById(R.id.depGate);
        depTerminalView = findViewById(R.id.depTerminal);
        depBaggageView = findViewById(R.id.depBaggage);
        departureTimeView = findViewById(R.id.departureTime);
        depEstimatedView = findViewById(R.id.depEstimated);
        depScheduledView = findViewById(R.id.depScheduled);
        arrAirportCodeView = findViewById(R.id.arrAirportCode);
        arrAirportNameView = findViewById(R.id.arrAirportName);
        arrCityView = findViewById(R.id.arrCity);
        arrCountryView = findViewById(R.id.arrCountry);
        arrGateView = findViewById(R.id.arrGate);
        arrTerminalView = findViewById(R.id.arrTerminal);
        arrBaggageView = findViewById(R.id.arrBaggage);
        arrivalTimeView = findViewById(R.id.arrivalTime);
        arrEstimatedView = findViewById(R.id.arrEstimated);
        arrScheduledView = findViewById(R.id.arrScheduled);
        headingView = findViewById(R.id.heading);
        speedView = findViewById(R.id.speed);
        altitudeView = findViewById(R.id.altitude);
        latitudeView = findViewById(R.id.latitude);
        longitudeView = findViewById(R.id.longitude);
        flightStatusView = findViewById(R.id.flightStatus);

        estDepLayout = findViewById(R.id.estDep);
        schDepLayout = findViewById(R.id.schDep);
        estArrLayout = findViewById(R.id.estArr);
        schArrLayout = findViewById(R.id.schArr);

        arrCityView = findViewById(R.id.arrCity);
        arrCountryView = findViewById(R.id.arrCountry);

        depCityView = findViewById(R.id.depCity);
        depCountryView = findViewById(R.id.depCountry);

        depAirportCodeView.setText(depAirportIata);
        depAirportNameView.setText(depAirportName);
        arrAirportCodeView.setText(arrAirportIata);
        arrAirportNameView.setText(arrAirportName);
        aircraftRegView.setText(aircraftRegistration);
        flightNumberIataView.setText(flightNumberIata);
        flightNumberIcaoView.setText(flightNumberIcao);
        flightStatusView.setText(status);
        airlineIcaoView.setText(airlineIcao);
        airlineNameView.setText(airlineName);
        depCityView.setText(depCity);
        depCountryView.setText(depCountry);
        depGateView.setText(departureGate);
        depTerminalView.setText(departureTerminal);
        depBaggageView.setText(departureBaggage);
        arrCityView.setText(arrCity);
        arrCountryView.setText(arrCountry);
        arrGateView.setText(arrivalGate);
        arrTerminalView.setText(arrivalTerminal);
        arrBaggageView.setText(arrivalBaggage);
        // String.valueOf prints the doubles as they are, for example a heading of 90 becomes
        // "90.0" followed by the degree sign.
        latitudeView.setText(String.valueOf(latitude));
        longitudeView.setText(String.valueOf(longitude));
        altitudeView.setText(String.valueOf(altitude));
        speedView.setText(String.valueOf(planeSpeed));
        headingView.setText(String.valueOf(heading).concat("\u00B0"));

        // Gate, terminal and baggage views are made visible on both paths, even when their extra
        // was missing and the text is null or empty.
        depGateView.setVisibility(View.VISIBLE);
        depTerminalView.setVisibility(View.VISIBLE);
        depBaggageView.setVisibility(View.VISIBLE);
        arrGateView.setVisibility(View.VISIBLE);
        arrTerminalView.setVisibility(View.VISIBLE);
        arrBaggageView.setVisibility(View.VISIBLE);

        if (isAirport) {
            // A value containing a T is split at it and shown on two lines, the part after the T
            // first: "aTb" becomes "b", a newline, then "a". Without a T, N/A included, the text
            // is shown unchanged.
            if (departureTime.contains("T")) {
                String[] depTimeArray = departureTime.split("T");
                String depTime = depTimeArray[0];
                String time = depTimeArray[1];
                departureTimeView.setText(time.concat("\n").concat(depTime));
            } else departureTimeView.setText(departureTime);

            if (arrivalTime.contains("T")) {
                String[] arrTimeArray = arrivalTime.split("T");
                String arrTime = arrTimeArray[0];
                String time = arrTimeArray[1];
                arrivalTimeView.setText(time.concat("\n").concat(arrTime));
            } else arrivalTimeView.setText(arrivalTime);

            // orNa only replaced null, so an empty flight number is caught here; the airline name
            // also treats the literal text "empty" as missing.
            if (flightNumberIata.isEmpty()) flightNumberIataView.setText(naValue);
            if (airlineName.isEmpty() || airlineName.equals("empty")) airlineNameView.setText(naValue);

            // Each scheduled or estimated row is shown with its value, or set to GONE when orNa
            // turned it into N/A, so the row takes no space in the layout.
            if (!scheduledDeparture.matches(naValue)) {
                depScheduledView.setText(scheduledDeparture);
                schDepLayout.setVisibility(View.VISIBLE);
            } else schDepLayout.setVisibility(View.GONE);

            if (!estimatedDeparture.matches(naValue)) {
                depEstimatedView.setText(estimatedDeparture);
                estDepLayout.setVisibility(View.VISIBLE);
            } else estDepLayout.setVisibility(View.GONE);

            if (!scheduledArrival.matches(naValue)) {
                arrScheduledView.setText(scheduledArrival);
                schArrLayout.setVisibility(View.VISIBLE);
            } else schArrLayout.setVisibility(View.GONE);

            if (!estimatedArrival.matches(naValue)) {
                arrEstimatedView.setText(estimatedArrival);
                estArrLayout.setVisibility(View.VISIBLE);
            } else estArrLayout.setVisibility(View.GONE);
        } else {
            // Same split as the airport path; an N/A time is tested first and goes straight to the
            // plain setText.
            if (!departureTime.matches(naValue) && departureTime.contains("T")) {
                String[] depTimeArray = departureTime.split("T");
                String depTime = depTimeArray[0];
                String time = depTimeArray[1];
                departureTimeView.setText(time.concat("\n").concat(depTime));
            } else departureTimeView.setText(departureTime);

            if (!arrivalTime.matches(naValue)) {
                if (arrivalTime.contains("T")) {
                    String[] arrTimeArray = arrivalTime.split("T");
                    String arrTime = arrTimeArray[0];
                    String time = arrTimeArray[1];
                    arrivalTimeView.setText(time.concat("\n").concat(arrTime));
                } else arrivalTimeView.setText(arrivalTime);
            } else arrivalTimeView.setText(arrivalTime);
        }
    }

    /**
     * Maps null to the N/A placeholder and passes every other value, including an empty string,
     * through unchanged.
     */
    private String orNa(String value) {
        return value == null ? naValue : value;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The counter lives under the key "showAds" in the "AdsID" preferences file, so it
        // persists across starts of this screen and across app launches.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("AdsID", Context.MODE_PRIVATE);
        // A first run with no stored key keeps 0, and 0 modulo any interval is 0, so the very
        // first start loads an interstitial.
        adCounter = 0;
        if (preferences.contains("showAds")) {
            adCounter = preferences.getInt("showAds", 0);
        }
        // load an ad each time the stored counter reaches the configured interval
        if (adCounter % Preferences.getAdsInterval(getApplicationContext()) == 0) {
            adCounter = 0;
            Preferences.putInt(1, getApplicationContext(), "showAds");

            adUnitId = "ca-app-pub-3940256099942544/1033173712";
            AdsManager.getInstance().loadInterstitial(this, adUnitId);
        }

        // After an interval hit adCounter was reset to 0, so this stores 1, the same value
        // written just above.
        adCounter = adCounter + 1;
        Preferences.putInt(adCounter, getApplicationContext(), "showAds");

        // adUnitId is a field and is never cleared. Once one start hits the interval, every later
        // onStart of this instance also requests the interstitial.
        if (!adUnitId.equals("")) AdsManager.getInstance().showInterstitial(this, () -> {

        });
    }

    @Override
    public final void attachBaseContext(@NonNull Context newBase) {
        // Runs before onCreate, so the language chosen here already applies when the layout is
        // inflated there. String switch matching is case-sensitive, and any name not listed falls
        // to the default and gets "en".
        String lang;
        switch (Preferences.getLanguage()) {
            default:
            case "English":
                lang = "en";
                break;
            case "French":
                lang = "fr";
                break;
            case "Arabic":
                lang = "ar";
                break;
            case "Spanish":
                lang = "es";
                break;
            case "German":
                lang = "de";
                break;
            case "Russian":
                lang = "ru";
                break;
            case "Malay":
                lang = "ms";
                break;
            case "Portuguese":
                lang = "pt";
                break;
            case "Italian":
                lang = "it";
                break;
            case "Hindi":
                lang = "hi";
                break;
            case "Indonesian":
                lang = "in";
                break;
            case "Afrikaans":
                lang = "af";
                break;
            case "Greek":
                lang = "el";
                break;
            case "Dutch":
                lang = "nl";
                break;
            case "Chinese":
                lang = "zh";
                break;
            case "Japanese":
                lang = "ja";
                break;
            case "Korean":
                lang = "ko";
                break;
            case "Vietnamese":
                lang = "vi";
                break;
            case "Thai":
                lang = "th";
                break;
            case "CZech":
                lang = "cs";
                break;
            case "Norwegian":
                lang = "no";
                break;
            case "Persian":
                lang = "fa";
                break;
        }
        // The context returned by LocaleUtils.setLocale, not newBase, becomes the base, so this
        // activity's resource lookups go through it.
        Context context = LocaleUtils.setLocale(newBase, lang);
        super.attachBaseContext(context);
    }

    @Override
    public final void onBackPressed() {
        // finish comes first so that the animation pair set next applies to this activity's exit.
        finish();
        overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up arrow is handled here; every other item goes to the default handling.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
