/*
 * Shows the details of one flight. onCreate reads every value from the launching Intent's extras
 * into public fields, looks up the matching views in activity_plane_details, and copies the values
 * into them. Identity, airline and airport values go straight into their TextViews. Each timing,
 * status and delay value only makes its row visible when it is not the text "N/A", and ground
 * speed only when it is non-zero. attachBaseContext runs before onCreate and wraps the base
 * context in the locale chosen in Preferences, so the layout inflated in onCreate uses that
 * language's resources. The toolbar's up button and the back key both close the screen through
 * onBackPressed with the same slide animation.
 */
package com.calmeno.liveflighttrackerradar.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.calmeno.liveflighttrackerradar.R;

import app.ads.AdsManager;

import androidx.appcompat.app.AppCompatActivity;

import prefs.Preferences;

import locale.LocaleUtils;

/**
 * All state lives in public fields that onCreate fills once; nothing in this class changes them
 * after the screen is built.
 */
public class PlaneDetailsActivity extends AppCompatActivity {
    /**
     * Taken from the "groundSpeed" int extra, defaulting to 0 when the extra is absent; a value of
     * 0 also keeps the speed row from being made visible.
     */
    public int groundSpeed;
    /**
     * Shown with a degree sign appended, so 270 displays as "270°".
     */
    public int heading;
    public int altitude;
    /**
     * Read with a default of 0, so a missing extra displays as "0.0" through String.valueOf.
     */
    public double latitude;
    public double longitude;
    public String aircraftRegistration;
    public String aircraftType;
    public String aircraftTypeDescription;
    public String flightNumberIata;
    public String flightNumberIcao;
    public String arrAirportIata;
    public String arrAirportName;
    public String arrAirportCity;
    public String arrAirportState;
    public String arrAirportCountry;
    public String airlineIata;
    public String airlineIcao;
    public String airlineName;
    public String depAirportIata;
    public String depAirportName;
    public String depAirportCity;
    public String depAirportState;
    public String depAirportCountry;
    /**
     * This and the other timing, status and delay strings use the exact text "N/A" to mean no
     * value. onCreate calls matches on each of them directly, so each of these extras is expected
     * to be present in the Intent.
     */
    public String departureStatus;
    public String departureDelayReason;
    public String departureDelayDetail;
    public String scheduledDeparture;
    public String estimatedDeparture;
    public String actualDeparture;
    public String scheduledArrival;
    public String arrivalGate;
    public String arrivalTerminal;
    public String arrivalDelayReason;
    public String arrivalDelayDetail;
    public String estimatedArrival;
    public String actualArrival;
    /**
     * Written straight to flightStatusView without the "N/A" check, so an "N/A" value appears as
     * literal text.
     */
    public String status;
    public String arrivalStatus;
    public String departureGate;
    public String departureTerminal;
    public String actualTakeoff;
    public String calculatedTakeoff;
    public String actualLanding;
    public String calculatedLanding;
    // UI variables
    public TextView flightNumberIataView;
    /**
     * These views are bound in onCreate by findViewById to ids in activity_plane_details and stay
     * null until then.
     */
    public TextView flightNumberIcaoView;
    public TextView aircraftRegView;
    public TextView aircraftTypeView;
    public TextView aircraftDescView;
    public TextView headingView;
    public TextView speedView;
    public TextView altitudeView;
    public TextView latitudeView;
    public TextView longitudeView;
    public TextView airlineIataView;
    public TextView airlineIcaoView;
    public TextView airlineNameView;
    public TextView depAirportCodeView;
    public TextView depAirportNameView;
    public TextView depCityView;
    public TextView depStateView;
    public TextView depCountryView;
    public TextView depGateView;
    public TextView depTerminalView;
    public TextView depScheduledView;
    public TextView depEstimatedView;
    public TextView depActualView;
    public TextView depStatusView;
    public TextView departureDelayReasonView;
    public TextView departureDelayDetailView;
    public TextView arrAirportCodeView;
    public TextView arrAirportNameView;
    public TextView arrCityView;
    public TextView arrStateView;
    public TextView arrCountryView;
    public TextView arrGateView;
    public TextView arrTerminalView;
    public TextView arrScheduledView;
    public TextView arrEstimatedView;
    public TextView arrActualView;
    public TextView arrivalDelayReasonView;
    public TextView arrivalDelayDetailView;
    public TextView actualTakeOffView;
    public TextView calculatedTakeOffView;
    public TextView arrStatusView;
    public TextView actualLandingView;
    public TextView calculatedLandingView;
    public TextView flightStatusView;
    /**
     * Row containers that onCreate only ever switches to VISIBLE and never hides. Their starting
     * visibility comes from the layout file, and a row whose value is "N/A" keeps that state.
     */
    public LinearLayout departureStatusLayout;
    public LinearLayout schDepLayout;
    public LinearLayout estDepLayout;
    public LinearLayout actDepLayout;
    public LinearLayout actTakeOffLayout;
    public LinearLayout calTakeOffLayout;
    public LinearLayout depDelayReasonLayout;
    public LinearLayout depDelayDetailLayout;
    public LinearLayout arrivalStatusLayout;
    public LinearLayout schArrLayout;
    public LinearLayout estArrLayout;
    public LinearLayout actArrLayout;
    public LinearLayout actLandingLayout;
    public LinearLayout calLandingLayout;
    public LinearLayout arrDelayReasonLayout;
    public LinearLayout arrDelayDetailLayout;
    /**
     * Wraps the speed value and is made visible only for a non-zero groundSpeed.
     */
    public LinearLayout planeSpeedLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise every lookup
        // returns null.
        setContentView(R.layout.activity_plane_details);

        // Passes this activity to AdsManager's shared instance once the layout exists.
        AdsManager.getInstance().loadBannerAd(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the support action bar makes getSupportActionBar return it,
        // and sends its up button to onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // If there is no action bar, the toolbar is still set but none of its extra setup below happens.
        if (actionBar != null) {
            // The title is hidden, and the up arrow enabled next is what onOptionsItemSelected
            // turns into a back action.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // get flight info
        Intent intent = getIntent();
        String callSign = intent.getStringExtra("callSign");
        this.flightNumberIata = intent.getStringExtra("flightNumberIata");
        this.flightNumberIcao = intent.getStringExtra("flightNumberIcao");
        this.aircraftRegistration = intent.getStringExtra("aircraftRegistration");
        this.aircraftType = intent.getStringExtra("aircraftType");
        this.aircraftTypeDescription = intent.getStringExtra("aircraftTypeDescription");
        this.airlineIata = intent.getStringExtra("airlineIata");
        this.airlineIcao = intent.getStringExtra("airlineIcao");
        this.airlineName = intent.getStringExtra("airlineName");
        this.depAirportIata = intent.getStringExtra("depAirportIata");
        this.depAirportName = intent.getStringExtra("depAirportName");
        this.depAirportCity = intent.getStringExtra("depAirportCity");
        this.depAirportState = intent.getStringExtra("depAirportState");
        this.depAirportCountry = intent.getStringExtra("depAirportCountry");
        this.scheduledDeparture = intent.getStringExtra("scheduledDeparture");
        this.estimatedDeparture = intent.getStringExtra("estimatedDeparture");
        this.actualDeparture = intent.getStringExtra("actualDeparture");
        this.actualTakeoff = intent.getStringExtra("actualTakeoff");
        this.calculatedTakeoff = intent.getStringExtra("calculatedTakeoff");
        this.arrAirportIata = intent.getStringExtra("arrAirportIata");
        this.arrAirportName = intent.getStringExtra("arrAirportName");
        this.arrAirportCity = intent.getStringExtra("arrAirportCity");
        this.arrAirportState = intent.getStringExtra("arrAirportState");
        this.arrAirportCountry = intent.getStringExtra("arrAirportCountry");
        this.scheduledArrival = intent.getStringExtra("scheduledArrival");
        this.estimatedArrival = intent.getStringExtra("estimatedArrival");
        this.actualArrival = intent.getStringExtra("actualArrival");
        this.actualLanding = intent.getStringExtra("actualLanding");
        this.calculatedLanding = intent.getStringExtra("calculatedLanding");
        this.departureStatus = intent.getStringExtra("departureStatus");
        this.departureDelayReason = intent.getStringExtra("departureDelayReason");
        this.departureDelayDetail = intent.getStringExtra("departureDelayDetail");
        this.departureGate = intent.getStringExtra("departureGate");
        this.departureTerminal = intent.getStringExtra("departureTerminal");
        this.arrivalStatus = intent.getStringExtra("arrivalStatus");
        this.arrivalDelayReason = intent.getStringExtra("arrivalDelayReason");
        this.arrivalDelayDetail = intent.getStringExtra("arrivalDelayDetail");
        this.arrivalGate = intent.getStringExtra("arrivalGate");
        this.arrivalTerminal = intent.getStringExtra("arrivalTerminal");
        // The numeric extras fall back to 0 when missing rather than failing, unlike the string
        // extras, which come back null.
        this.groundSpeed = intent.getIntExtra("groundSpeed", 0);
        this.heading = intent.getIntExtra("heading", 0);
        this.altitude = intent.getIntExtra("altitude", 0);
        this.latitude = intent.getDoubleExtra("latitude", 0);
        this.longitude = intent.getDoubleExtra("longitude", 0);
        this.status = intent.getStringExtra("status");
        // Lookups must match ids in activity_plane_details; an id missing from that layout leaves
        // its field null and fails at the first setText.
        flightNumberIataView = findViewById(R.id.flightNumberIATA);
        flightNumberIcaoView = findViewById(R.id.flightNumberICAO);
        aircraftRegView = findViewById(R.id.aircraftReg);
        aircraftTypeView = findViewById(R.id.aircraftType);
        aircraftDescView = findViewById(R.id.aircraftDesc);
        airlineIataView = findViewById(R.id.airlineIATA);
        airlineIcaoView = findViewById(R.id.airlineICAO);
        airlineNameView = findViewById(R.id.airlineName);
        depAirportCodeView = findViewById(R.id.depAirportCode);
        depAirportNameView = findViewById(R.id.depAirportName);
        depCityView = findViewById(R.id.depCity);
        depStateView = findViewById(R.id.depState);
        depCountryView = findViewById(R.id.depCountry);
        depScheduledView = findViewById(R.id.depScheduled);
        depEstimatedView = findViewById(R.id.depEstimated);
        depActualView = findViewById(R.id.depActual);
        actualTakeOffView = findViewById(R.id.actualTakeOff);
        calculatedTakeOffView = findViewById(R.id.calculatedTakeOff);
        actualLandingView = findViewById(R.id.actualLanding);
        calculatedLandingView = findViewById(R.id.calculatedLanding);
        depStatusView = findViewById(R.id.depStatus);
        departureDelayReasonView = findViewById(R.id.departureDelayReason);
        departureDelayDetailView = findViewById(R.id.departureDelayDetail);
        depGateView = findViewById(R.id.depGate);
        depTerminalView = findViewById(R.id.depTerminal);
        arrAirportCodeView = findViewById(R.id.arrAirportCode);
        arrAirportNameView = findViewById(R.id.arrAirportName);
        arrCityView = findViewById(R.id.arrCity);
        arrStateView = findViewById(R.id.arrState);
        arrCountryView = findViewById(R.id.arrCountry);
        arrScheduledView = findViewById(R.id.arrScheduled);
        arrEstimatedView = findViewById(R.id.arrEstimated);
        arrActualView = findViewById(R.id.arrActual);
        arrStatusView = findViewById(R.id.arrStatus);
        arrivalDelayReasonView = findViewById(R.id.arrivalDelayReason);
        arrivalDelayDetailView = findViewById(R.id.arrivalDelayDetail);
        arrGateView = findViewById(R.id.arrGate);
        arrTerminalView = findViewById(R.id.arrTerminal);
        headingView = findViewById(R.id.heading);
        speedView = findViewById(R.id.speed);
        altitudeView = findViewById(R.id.altitude);
        latitudeView = findViewById(R.id.latitude);
        longitudeView = findViewById(R.id.longitude);
        flightStatusView = findViewById(R.id.flightStatus);
        departureStatusLayout = findViewById(R.id.departureStatus);
        schDepLayout = findViewById(R.id.schDep);
        estDepLayout = findViewById(R.id.estDep);
        actDepLayout = findViewById(R.id.actDep);
        actTakeOffLayout = findViewById(R.id.actTakeOff);
        calTakeOffLayout = findViewById(R.id.calTakeOff);
        depDelayReasonLayout = findViewById(R.id.depDelayReason);
        depDelayDetailLayout = findViewById(R.id.depDelayDetail);
        arrivalStatusLayout = findViewById(R.id.arrivalStatus);
        schArrLayout = findViewById(R.id.schArr);
        estArrLayout = findViewById(R.id.estArr);
        actArrLayout = findViewById(R.id.actArr);
        actLandingLayout = findViewById(R.id.actLanding);
        calLandingLayout = findViewById(R.id.calLanding);
        arrDelayReasonLayout = findViewById(R.id.arrDelayReason);
        arrDelayDetailLayout = findViewById(R.id.arrDelayDetail);
        planeSpeedLayout = findViewById(R.id.planeSpeed);

        // set values
        depAirportCodeView.setText(this.depAirportIata);
        depAirportNameView.setText(this.depAirportName);
        arrAirportCodeView.setText(this.arrAirportIata);
        arrAirportNameView.setText(this.arrAirportName);
        aircraftRegView.setText(this.aircraftRegistration);
        aircraftTypeView.setText(this.aircraftType);
        aircraftDescView.setText(this.aircraftTypeDescription);
        flightNumberIataView.setText(this.flightNumberIata);
        flightNumberIcaoView.setText(this.flightNumberIcao);
        flightStatusView.setText(this.status);
        airlineIataView.setText(this.airlineIata);
        airlineIcaoView.setText(this.airlineIcao);
        airlineNameView.setText(this.airlineName);
        depCityView.setText(this.depAirportCity);
        depStateView.setText(this.depAirportState);
        depCountryView.setText(this.depAirportCountry);
        depGateView.setText(this.departureGate);
        depTerminalView.setText(this.departureTerminal);
        arrCityView.setText(this.arrAirportCity);
        arrStateView.setText(this.arrAirportState);
        arrCountryView.setText(this.arrAirportCountry);
        arrGateView.setText(this.arrivalGate);
        arrTerminalView.setText(this.arrivalTerminal);
        // String.valueOf prints the double in Java's default form, for example 48.8566 as
        // "48.8566".
        latitudeView.setText(String.valueOf(this.latitude));
        longitudeView.setText(String.valueOf(this.longitude));
        // Altitude is shown as a bare integer with no unit added.
        altitudeView.setText(String.valueOf(this.altitude));
        headingView.setText(String.valueOf(this.heading) + "°");

        // matches treats "N/A" as a regular expression that must cover the whole string. None of
        // its characters are special, so only the exact text "N/A" counts as missing, while "n/a"
        // or "N/A " is shown as a value.
        if (!this.departureStatus.matches("N/A")) {
            departureStatusLayout.setVisibility(View.VISIBLE);
            depStatusView.setText(this.departureStatus);
        }
        if (!this.scheduledDeparture.matches("N/A")) {
            schDepLayout.setVisibility(View.VISIBLE);
            depScheduledView.setText(this.scheduledDeparture);
        }
        if (!this.estimatedDeparture.matches("N/A")) {
            estDepLayout.setVisibility(View.VISIBLE);
            depEstimatedView.setText(this.estimatedDeparture);
        }
        if (!this.actualDeparture.matches("N/A")) {
            actDepLayout.setVisibility(View.VISIBLE);
            depActualView.setText(this.actualDeparture);
        }
        // Takeoff rows follow the same rule as departure times, so actual and calculated takeoff
        // can both appear when both are set.
        if (!this.actualTakeoff.matches("N/A")) {
            actTakeOffLayout.setVisibility(View.VISIBLE);
            actualTakeOffView.setText(this.actualTakeoff);
        }
        if (!this.calculatedTakeoff.matches("N/A")) {
            calTakeOffLayout.setVisibility(View.VISIBLE);
            calculatedTakeOffView.setText(this.calculatedTakeoff);
        }
        if (!this.departureDelayReason.matches("N/A")) {
            depDelayReasonLayout.setVisibility(View.VISIBLE);
            departureDelayReasonView.setText(this.departureDelayReason);
        }
        if (!this.departureDelayDetail.matches("N/A")) {
            depDelayDetailLayout.setVisibility(View.VISIBLE);
            departureDelayDetailView.setText(this.departureDelayDetail);
        }
        // Arrival rows mirror the departure block above, each controlled independently by its own
        // value.
        if (!this.arrivalStatus.matches("N/A")) {
            arrivalStatusLayout.setVisibility(View.VISIBLE);
            arrStatusView.setText(this.arrivalStatus);
        }
        if (!this.scheduledArrival.matches("N/A")) {
            schArrLayout.setVisibility(View.VISIBLE);
            arrScheduledView.setText(this.scheduledArrival);
        }
        if (!this.estimatedArrival.matches("N/A")) {
            estArrLayout.setVisibility(View.VISIBLE);
            arrEstimatedView.setText(this.estimatedArrival);
        }

        if (!this.actualArrival.matches("N/A")) {
            actArrLayout.setVisibility(View.VISIBLE);
            arrActualView.setText(this.actualArrival);
        }
        // Actual and calculated landing are checked separately, so both, one or neither row may
        // show.
        if (!this.actualLanding.matches("N/A")) {
            actLandingLayout.setVisibility(View.VISIBLE);
            actualLandingView.setText(this.actualLanding);
        }
        if (!this.calculatedLanding.matches("N/A")) {
            calLandingLayout.setVisibility(View.VISIBLE);
            calculatedLandingView.setText(this.calculatedLanding);
        }
        if (!this.arrivalDelayReason.matches("N/A")) {
            arrDelayReasonLayout.setVisibility(View.VISIBLE);
            arrivalDelayReasonView.setText(this.arrivalDelayReason);
        }
        if (!this.arrivalDelayDetail.matches("N/A")) {
            arrDelayDetailLayout.setVisibility(View.VISIBLE);
            arrivalDelayDetailView.setText(this.arrivalDelayDetail);
        }
        // A speed of 450 makes the row visible with "450", and no unit is added. At 0 the row is
        // left as the layout defines it, and speedView keeps its layout text.
        if (this.groundSpeed != 0) {
            planeSpeedLayout.setVisibility(View.VISIBLE);
            speedView.setText(String.valueOf(this.groundSpeed));
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // unknown languages fall back to English
        String languageCode = "en";
        // The switch matches the stored name exactly and case-sensitively. Only these spellings,
        // including "CZech", pick a code; any other name keeps the "en" default.
        switch (Preferences.getLanguage()) {
            case "English":
                languageCode = "en";
                break;
            case "Spanish":
                languageCode = "es";
                break;
            case "Italian":
                languageCode = "it";
                break;
            case "German":
                languageCode = "de";
                break;
            case "French":
                languageCode = "fr";
                break;
            case "Arabic":
                languageCode = "ar";
                break;
            case "Persian":
                languageCode = "fa";
                break;
            case "Greek":
                languageCode = "el";
                break;
            case "Hindi":
                languageCode = "hi";
                break;
            case "Indonesian":
                languageCode = "in";
                break;
            case "Afrikaans":
                languageCode = "af";
                break;
            case "CZech":
                languageCode = "cs";
                break;
            case "Chinese":
                languageCode = "zh";
                break;
            case "Malay":
                languageCode = "ms";
                break;
            case "Dutch":
                languageCode = "nl";
                break;
            case "Japanese":
                languageCode = "ja";
                break;
            case "Korean":
                languageCode = "ko";
                break;
            case "Norwegian":
                languageCode = "no";
                break;
            case "Portuguese":
                languageCode = "pt";
                break;
            case "Russian":
                languageCode = "ru";
                break;
            case "Thai":
                languageCode = "th";
                break;
            case "Vietnamese":
                languageCode = "vi";
                break;
        }
        // The context that LocaleUtils.setLocale returns for the base context and chosen code is
        // what this activity attaches to, so it must be passed to super here, not base.
        super.attachBaseContext(LocaleUtils.setLocale(base, languageCode));
    }

    @Override
    public final void onBackPressed() {
        // finish is called directly instead of super.onBackPressed. overridePendingTransition must
        // follow finish for the slide_down/slide_up pair to replace the default closing animation.
        finish();
        overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home and goes through onBackPressed, so it closes
        // with the same animation. The result of super is still returned for every item, including
        // home.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
