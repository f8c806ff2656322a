/*
 * Serves as both a Retrofit callback that finishes a flight-details Intent and a database open
 * helper, with the constructor used and the kind field deciding which parts apply. Kinds 19 and 24
 * add live-flight fields and start the details screen. Kind 0 works for a LiveTracking screen and
 * any other callback kind for a LiveTrackingFragment: each matches a timetable entry by departure
 * IATA code, fills times, terminals, gates and baggage, and on a failure, null body or exception
 * calls fetchFlightDetails again with "arrival". Built with a DatabaseConfig, it writes an
 * identity hash into room_master_table on create, checks that hash on open, and on upgrade chains
 * migrations from the config's registry. The database methods cast delegate, payload, identityHash
 * and target to what that constructor stores, so they work only on that form.
 */
package app.flight.adapter;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.activities.LiveTracking;
import com.google.gson.Gson;
import com.google.android.gms.internal.ads.cm0;

import app.flights.FlightFetcher;
import app.flights.TimetableAdapter;
import app.flights.FlightStatus;
import app.flights.StartActivityTask;
import app.flights.TimetableEntry;
import app.flights2.LiveTrackingFragment;
import app.flights2.ValueSupplier;
import collections.EmptyIterable;
import database.DatabaseConnection;
import lang.ValueChecks;
import migration.SchemaMigration;
import registry.MigrationRegistry;
import storage.DatabaseConfig;
import storage.ValidationResult;
import util.Utils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The six public fields are shared by every form, and each form gives them its own meaning, so a
 * method of one form should only be called on an object built for it.
 */
public final class FlightDetailsCallback implements Callback {
    /**
     * Picks the branch in onResponse and onFailure: 19 and 24 are the live-flight forms, 0 the
     * LiveTracking screen, and any other value the LiveTrackingFragment. The database constructor
     * sets 2 and the builder constructor sets 3.
     */
    public int kind;
    /**
     * For the screen forms, the row index into the screen's flights list. The database form stores
     * openDelegate.b here.
     */
    public int position;
    /**
     * Holds the row's ProgressBar for the screen forms, the cm0 open delegate for the database
     * form, the double array built from builder.l for kind 3, and null for the live-flight forms.
     */
    public final Object delegate;
    /**
     * Holds the requested direction string for the screen forms, the expected hash that is written
     * to and compared with room_master_table for the database form, and the double array built
     * from builder.m for kind 3.
     */
    public final Serializable identityHash;
    /**
     * Holds the owner that callbacks cast back to: a LiveTracking, LiveTrackingFragment,
     * TimetableAdapter or FlightFetcher. For the database form it is a second hash that onOpen
     * also accepts, and for kind 3 an int array.
     */
    public final Object target;
    /**
     * Not final because onOpen sets it to null. It holds the details Intent for the callback
     * forms, the DatabaseConfig for the database form, and the String array for kind 3.
     */
    public Object payload;

    /**
     * Builder form: unboxes each Double of builder.l and builder.m into a primitive array of the
     * same length, so a null element throws NullPointerException.
     */
    public FlightDetailsCallback(androidx.emoji2.text.u_2 builder) {
        kind = 3;
        ArrayList list = (ArrayList) builder.l;
        int size = list.size();
        this.payload = (String[]) ((ArrayList) builder.k).toArray(new String[size]);
        int size2 = list.size();
        double[] array = new double[size2];
        for (int i = 0; i < size2; i++) {
            array[i] = ((Double) list.get(i)).doubleValue();
        }
        this.delegate = array;
        ArrayList list2 = (ArrayList) builder.m;
        int size3 = list2.size();
        double[] array2 = new double[size3];
        for (int i = 0; i < size3; i++) {
            array2[i] = ((Double) list2.get(i)).doubleValue();
        }
        this.identityHash = array2;
        // The int array gets one slot per entry of builder.l, each starting at zero, and position
        // starts at 0 as well.
        this.target = new int[size];
        this.position = 0;
    }

    /**
     * Screen form: keeps the owning screen, the row index, the Intent being filled, the row's
     * ProgressBar and the direction that was asked for.
     */
    public FlightDetailsCallback(Object target, int position, Intent intent, ProgressBar progressBar, String direction, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.payload = intent;
        this.delegate = progressBar;
        this.identityHash = direction;
    }

    /**
     * Live-flight form, kinds 19 and 24: the reply of fetchFlightByIata for a timetable row (owner
     * the TimetableAdapter) or a route row (owner the FlightFetcher) completes the details Intent.
     */
    public FlightDetailsCallback(Object owner, Intent intent, int kind, boolean flag) {
        // Position stays 0 and flag is not stored. Delegate and identityHash stay null because
        // openLiveDetails reads only payload, kind and target.
        this.kind = kind;
        this.target = owner;
        this.payload = intent;
        this.delegate = null;
        this.identityHash = null;
    }

    /**
     * Database form: payload keeps the config that migrate reads until onOpen clears it,
     * identityHash keeps the hash that writeIdentityHash stores, and target keeps a second hash
     * that onOpen accepts.
     */
    public FlightDetailsCallback(DatabaseConfig config, cm0 openDelegate, String string, String string2) {
        this.kind = 2;
        int version = openDelegate.b;
        this.kind = 2;
        // None of onCreate, onOpen or migrate reads position.
        this.position = version;
        this.payload = config;
        this.delegate = openDelegate;
        this.identityHash = string;
        this.target = string2;
    }

    /**
     * A name equal to ":memory:" in any letter case is skipped. Otherwise the method logs and then
     * deletes the file through SQLiteDatabase.deleteDatabase, which also removes its journal
     * files. A failed delete is logged, not thrown.
     */
    public static void deleteDatabaseFile(String str) {
        if (!str.equalsIgnoreCase(":memory:")) {
            // Trim surrounding whitespace; a blank path is not deleted
            int length = str.length() - 1;
            // Two-pointer trim: i moves forward past leading blanks, then length moves back past
            // trailing ones, where a char counts as blank when ValueChecks.compare with 32 is not
            // positive. For "  a.db " (7 chars), i stops at 2 and length at 5, so subSequence(2,
            // 6) is "a.db". For "   ", i passes length and the trimmed text is empty.
            boolean startFound = false;
            int i = 0;
            while (i <= length) {
                boolean isSpace = ValueChecks.compare(str.charAt(!startFound ? i : length), 32) <= 0;
                if (!startFound) {
                    if (!isSpace) {
                        startFound = true;
                    } else {
                        i++;
                    }
                } else if (!isSpace) {
                    break;
                } else {
                    length--;
                }
            }
            // Trimming only decides whether a delete happens; the File is still built from the
            // untrimmed str.
            if (str.subSequence(i, length + 1).toString().length() != 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("deleting the database file: ");
                sb.append(str);
                Log.w("SupportSQLite", sb.toString());
                try {
                    SQLiteDatabase.deleteDatabase(new File(str));
                } catch (Exception e) {
                    Log.w("SupportSQLite", "delete failed: ", e);
                }
            }
        }
    }

    /**
     * No configuration step runs before create, upgrade or open.
     */
    public void onConfigure(DatabaseConnection db) {
    }

    /**
     * Counts schema objects other than android_metadata to tell a fresh empty file from one that
     * already has tables. Only the second kind is checked with k, and that check runs before the
     * hash is written and h is called.
     */
    public void onCreate(DatabaseConnection db) {
        Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'");
        boolean isEmpty = false;
        try {
            // If moveToFirst returns false or the count is above zero, isEmpty stays false, so the
            // k check below runs.
            if (cursor.moveToFirst() && cursor.getInt(0) == 0) {
                isEmpty = true;
            }
        } catch (Throwable th) {
            // On error, the cursor is closed through Utils.closeFinally with that error passed in,
            // and the error is then thrown on.
            try {
                throw th;
            } catch (Throwable th2) {
                Utils.closeFinally(cursor, th);
                throw th2;
            }
        }
        Utils.closeFinally(cursor, null);
        cm0 openDelegate = (cm0) this.delegate;
        // a(db) runs on every create, before the check and before the hash row exists.
        openDelegate.a(db);
        if (!isEmpty) {
            ValidationResult result = openDelegate.k(db);
            if (!result.valid) {
                StringBuilder sb = new StringBuilder();
                sb.append("Pre-packaged database has an invalid schema: ");
                sb.append(result.message);
                throw new IllegalStateException(sb.toString());
            }
        }
        // Writing the hash here lets a later onOpen find room_master_table and compare hashes
        // instead of running the k check again.
        writeIdentityHash(db);
        openDelegate.h(db);
    }

    /**
     * Both directions go through migrate: i is the current version and i2 the target.
     */
    public void onUpgrade(DatabaseConnection db, int i, int i2) {
        migrate(db, i, i2);
    }

    /**
     * When a master table exists, the stored hash must equal identityHash or target, or opening
     * fails. Without one, the schema must pass k and then the hash is written. i(db) runs after
     * either path, and clearing payload drops the config.
     */
    public void onOpen(DatabaseConnection db) {
        Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'");
        boolean hasMasterTable = false;
        try {
            // SELECT 1 gives 1 when the row exists; with no row, moveToFirst fails and
            // hasMasterTable stays false.
            if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
                hasMasterTable = true;
            }
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                Utils.closeFinally(cursor, th);
                throw th2;
            }
        }
        Utils.closeFinally(cursor, null);
        cm0 openDelegate = (cm0) this.delegate;
        if (hasMasterTable) {
            // Reads the row with id 42, the same id that writeIdentityHash uses. When there is no
            // row, string is null.
            Cursor hashCursor = db.query(new androidx.emoji2.text.s_2("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1"));
            String string;
            try {
                string = hashCursor.moveToFirst() ? hashCursor.getString(0) : null;
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    Utils.closeFinally(hashCursor, th);
                    throw th2;
                }
            }
            Utils.closeFinally(hashCursor, null);
            String str = (String) this.identityHash;
            // Either hash passes, so a file stamped with the value kept in target still opens.
            if (!ValueChecks.areEqual(str, string)) {
                if (!ValueChecks.areEqual((String) this.target, string)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number. Expected identity hash: ");
                    sb.append(str);
                    sb.append(", found: ");
                    sb.append(string);
                    throw new IllegalStateException(sb.toString());
                }
            }
        } else {
            ValidationResult result = openDelegate.k(db);
            if (result.valid) {
                writeIdentityHash(db);
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Pre-packaged database has an invalid schema: ");
                sb2.append(result.message);
                throw new IllegalStateException(sb2.toString());
            }
        }
        openDelegate.i(db);
        // Once payload is null, any later migrate call finds no config and throws the
        // missing-migration error.
        this.payload = null;
    }

    /**
     * Builds a migration path from the config's registry. If one is found, it runs j, then each
     * migration in order, then k, and writes the hash when k's result is valid. With no config or
     * no path, it throws unless config.isMigrationRequired(i, i2) is false, in which case b and
     * then a run on db.
     */
    public void migrate(DatabaseConnection db, int i, int i2) {
        Iterable list;
        DatabaseConfig config = (DatabaseConfig) this.payload;
        cm0 openDelegate = (cm0) this.delegate;
        if (config != null) {
            MigrationRegistry registry = config.migrations;
            // Equal versions give an empty path, so only j, the k check and the hash write run.
            if (i != i2) {
                // Chain migrations, taking the largest step toward the target version each time
                boolean upgrade = i2 > i;
                ArrayList arrayList = new ArrayList();
                int i3 = i;
                boolean complete = true;
                // Each step reads the TreeMap of migrations that start at version i3. Upgrading
                // scans end versions from high to low and takes the first one in (i3, i2];
                // downgrading scans from low to high and takes the first one in [i2, i3). Example:
                // going from 1 to 4 with 1→2, 1→3 and 3→4 picks 1→3 and then 3→4.
                while (upgrade ? i3 < i2 : i3 > i2) {
                    TreeMap<Integer, Object> treeMap = (TreeMap<Integer, Object>) ((LinkedHashMap) registry.migrationsByVersion).get(i3);
                    boolean found = false;
                    if (treeMap != null) {
                        for (Integer num : upgrade ? treeMap.descendingKeySet() : treeMap.keySet()) {
                            if (upgrade) {
                                int i4 = i3 + 1;
                                int intValue = num.intValue();
                                if (i4 <= intValue && intValue <= i2) {
                                    Object obj = treeMap.get(num);
                                    arrayList.add(obj);
                                    i3 = num.intValue();
                                    found = true;
                                    break;
                                }
                            } else {
                                int intValue2 = num.intValue();
                                if (i2 <= intValue2 && intValue2 < i3) {
                                    Object obj2 = treeMap.get(num);
                                    arrayList.add(obj2);
                                    i3 = num.intValue();
                                    found = true;
                                    break;
                                }
                            }
                        }
                    }
                    // If a version has no fitting step, the whole path is dropped; list becomes
                    // null and the missing-migration check below decides what happens.
                    if (!found) {
                        complete = false;
                        break;
                    }
                }
                list = complete ? arrayList : null;
            } else {
                list = EmptyIterable.INSTANCE;
            }
            if (list != null) {
                // j runs once before the first migration, not between steps.
                openDelegate.j(db);
                for (SchemaMigration migration : (Iterable<SchemaMigration>) list) {
                    migration.migrate(db);
                }
                // Only the schema left after the last migration is checked; the steps in between
                // are not checked.
                ValidationResult result = openDelegate.k(db);
                if (result.valid) {
                    writeIdentityHash(db);
                    return;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("Migration didn't properly handle: ");
                sb.append(result.message);
                throw new IllegalStateException(sb.toString());
            }
        }
        DatabaseConfig currentConfig = (DatabaseConfig) this.payload;
        // Reached with a null config or when no path was found. A null config always throws here.
        if (currentConfig == null || currentConfig.isMigrationRequired(i, i2)) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("A migration from ");
            sb2.append(i);
            sb2.append(" to ");
            sb2.append(i2);
            sb2.append(" was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
            throw new IllegalStateException(sb2.toString());
        }
        // Fallback when no migration is required: b and then a run on the same connection, and
        // this path writes no hash.
        openDelegate.b(db);
        openDelegate.a(db);
    }

    /**
     * Creates room_master_table if it is absent and stores identityHash in row 42. INSERT OR
     * REPLACE leaves a single row for that id however many times this runs.
     */
    public void writeIdentityHash(DatabaseConnection db) {
        db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '");
        sb.append((String) this.identityHash);
        sb.append("')");
        db.execSql(sb.toString());
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // The screen kinds ask again for "arrival"; when that fails too, the details open.
        switch (this.kind) {
            // Passes a null list, so no live fields are added before the details screen starts.
            case 19:
            case 24:
                openLiveDetails(null);
                return;
            // Whatever direction was asked, the retry asks for "arrival" and reuses the same
            // Intent, ProgressBar and row index.
            case 0:
                String direction = (String) this.identityHash;
                int hashCode = direction.hashCode();
                if (hashCode != -1219557132) {
                    if (hashCode != -734206983 || !direction.equals("arrival")) {
                    }
                } else if (!direction.equals("departure")) {
                }
                ((LiveTracking) this.target).fetchFlightDetails((Intent) this.payload, (ProgressBar) this.delegate, this.position, "arrival");
                return;
            // Same retry for any other kind, sent through the LiveTrackingFragment kept in target.
            default:
                String tabDirection = (String) this.identityHash;
                int hashCode2 = tabDirection.hashCode();
                if (hashCode2 != -1219557132) {
                    if (hashCode2 != -734206983 || !tabDirection.equals("arrival")) {
                    }
                } else if (!tabDirection.equals("departure")) {
                }
                ((LiveTrackingFragment) this.target).fetchFlightDetails((Intent) this.payload, (ProgressBar) this.delegate, this.position, "arrival");
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Kinds 19 and 24 pass the body straight on; openLiveDetails treats a null body the same
        // as an empty list.
        switch (this.kind) {
            case 19:
            case 24:
                openLiveDetails((List) response.body());
                return;
            case 0:
                String direction = (String) this.identityHash;
                // Any exception while reading the body ends in the same "arrival" retry that a
                // null body gets.
                try {
                    Log.i("AnonymousClass7", new Gson().toJson(response.body()));
                    if (response.body() != null) {
                        // Uses the first entry whose departure IATA code matches the flight at
                        // position in the screen's list. With no match it falls back to entry 0,
                        // and an empty list throws at get(0) and falls through to the retry.
                        int matchIndex = 0;
                        for (int i = 0; i < ((List) response.body()).size(); i++) {
                            if (((TimetableEntry) ((List) response.body()).get(i)).getDeparture().getIataCode().equals(((FlightStatus) ((LiveTracking) this.target).flights.get(this.position)).getDeparture().getIataCode())) {
                                matchIndex = i;
                                break;
                            }
                        }
                        // The scheduled time goes through Utils.orElseGet, with the estimated
                        // and actual times held by the supplier. The last supplier argument is 0
                        // for departure and 1 for arrival.
                        String departureTime = (String) Utils.orElseGet(((TimetableEntry) ((List) response.body()).get(matchIndex)).getDeparture().getScheduledTime(), new StringSupplier(this, ((TimetableEntry) ((List) response.body()).get(matchIndex)).getDeparture().getEstimatedTime(), ((TimetableEntry) ((List) response.body()).get(matchIndex)).getDeparture().getActualTime(), 0));
                        String arrivalTime = (String) Utils.orElseGet(((TimetableEntry) ((List) response.body()).get(matchIndex)).getArrival().getScheduledTime(), new StringSupplier(this, ((TimetableEntry) ((List) response.body()).get(matchIndex)).getArrival().getEstimatedTime(), ((TimetableEntry) ((List) response.body()).get(matchIndex)).getArrival().getActualTime(), 1));
                        ((Intent) this.payload).putExtra("departureTime", departureTime);
                        ((Intent) this.payload).putExtra("arrivalTime", arrivalTime);
                        // Each missing terminal, gate or baggage value is stored as "N/A", so this
                        // path puts all eight keys on the Intent.
                        if (((TimetableEntry) ((List) response.body()).get(matchIndex)).getDeparture().getTerminal() != null) {
                            ((Intent) this.payload).putExtra("departureTerminal", ((TimetableEntry) ((List) response.body()).get(matchIndex)).getDeparture().getTerminal());
                        } else {
                            ((Intent) this.payload).putExtra("departureTerminal", "N/A");
                        }
                        if (((TimetableEntry) ((List) response.body()).get(matchIndex)).getDeparture().getGate() != null) {
                            ((Intent) this.payload).putExtra("departureGate", ((TimetableEntry) ((List) response.body()).get(matchIndex)).getDeparture().getGate());
                        } else {
                            ((Intent) this.payload).putExtra("departureGate", "N/A");
                        }
                        if (((TimetableEntry) ((List) response.body()).get(matchIndex)).getDeparture().getBaggage() != null) {
                            ((Intent) this.payload).putExtra("departureBaggage", ((TimetableEntry) ((List) response.body()).get(matchIndex)).getDeparture().getBaggage());
                        } else {
                            ((Intent) this.payload).putExtra("departureBaggage", "N/A");
                        }
                        if (((TimetableEntry) ((List) response.body()).get(matchIndex)).getArrival().getTerminal() != null) {
                            ((Intent) this.payload).putExtra("arrivalTerminal", ((TimetableEntry) ((List) response.body()).get(matchIndex)).getArrival().getTerminal());
                        } else {
                            ((Intent) this.payload).putExtra("arrivalTerminal", "N/A");
                        }
                        if (((TimetableEntry) ((List) response.body()).get(matchIndex)).getArrival().getGate() != null) {
                            ((Intent) this.payload).putExtra("arrivalGate", ((TimetableEntry) ((List) response.body()).get(matchIndex)).getArrival().getGate());
                        } else {
                            ((Intent) this.payload).putExtra("arrivalGate", "N/A");
                        }
                        if (((TimetableEntry) ((List) response.body()).get(matchIndex)).getArrival().getBaggage() != null) {
                            ((Intent) this.payload).putExtra("arrivalBaggage", ((TimetableEntry) ((List) response.body()).get(matchIndex)).getArrival().getBaggage());
                        } else {
                            ((Intent) this.payload).putExtra("arrivalBaggage", "N/A");
                        }
                        ((ProgressBar) this.delegate).setVisibility(View.GONE);
                        // Hides the row's ProgressBar and dismisses the static progressHud before
                        // LiveDetailsTask, given this, the filled Intent and code 29, runs 250 ms
                        // later.
                        LiveTracking.progressHud.dismiss();
                        new Handler().postDelayed(new LiveDetailsTask(this, (Intent) this.payload, 29), 250);
                        Log.d("Details", "ActivityStartedA");
                        ((LiveTracking) this.target).activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        return;
                    }
                    // A null body leads to the same "arrival" retry.
                    int hashCode = direction.hashCode();
                    if (hashCode != -1219557132) {
                        if (hashCode != -734206983 || !direction.equals("arrival")) {
                        }
                    } else if (!direction.equals("departure")) {
                    }
                    ((LiveTracking) this.target).fetchFlightDetails((Intent) this.payload, (ProgressBar) this.delegate, this.position, "arrival");
                } catch (Exception e) {
                    int hashCode2 = direction.hashCode();
                    if (hashCode2 != -1219557132) {
                        if (hashCode2 != -734206983 || !direction.equals("arrival")) {
                        }
                    } else if (!direction.equals("departure")) {
                    }
                    ((LiveTracking) this.target).fetchFlightDetails((Intent) this.payload, (ProgressBar) this.delegate, this.position, "arrival");
                }
                return;
            // Same steps as kind 0, but for a LiveTrackingFragment: the flights list and
            // progressHud come from the fragment, the suppliers are ValueSupplier, and the start
            // is posted as a DispatchRunnable with code 9.
            default:
                String tabDirection = (String) this.identityHash;
                try {
                    Log.i("AnonymousClass7", new Gson().toJson(response.body()));
                    if (response.body() != null) {
                        int tabMatchIndex = 0;
                        for (int i = 0; i < ((List) response.body()).size(); i++) {
                            if (((TimetableEntry) ((List) response.body()).get(i)).getDeparture().getIataCode().equals(((FlightStatus) ((LiveTrackingFragment) this.target).flights.get(this.position)).getDeparture().getIataCode())) {
                                tabMatchIndex = i;
                                break;
                            }
                        }
                        String tabDepartureTime = (String) Utils.orElseGet(((TimetableEntry) ((List) response.body()).get(tabMatchIndex)).getDeparture().getScheduledTime(), new ValueSupplier(this, ((TimetableEntry) ((List) response.body()).get(tabMatchIndex)).getDeparture().getEstimatedTime(), ((TimetableEntry) ((List) response.body()).get(tabMatchIndex)).getDeparture().getActualTime(), 0));
                        String tabArrivalTime = (String) Utils.orElseGet(((TimetableEntry) ((List) response.body()).get(tabMatchIndex)).getArrival().getScheduledTime(), new ValueSupplier(this, ((TimetableEntry) ((List) response.body()).get(tabMatchIndex)).getArrival().getEstimatedTime(), ((TimetableEntry) ((List) response.body()).get(tabMatchIndex)).getArrival().getActualTime(), 1));
                        ((Intent) this.payload).putExtra("departureTime", tabDepartureTime);
                        ((Intent) this.payload).putExtra("arrivalTime", tabArrivalTime);
                        if (((TimetableEntry) ((List) response.body()).get(tabMatchIndex)).getDeparture().getTerminal() != null) {
                            ((Intent) this.payload).putExtra("departureTerminal", ((TimetableEntry) ((List) response.body()).get(tabMatchIndex)).getDeparture().getTerminal());
                        } else {
                            ((Intent) this.payload).putExtra("departureTerminal", "N/A");
                        }
                        if (((TimetableEntry) ((List) response.body()).get(tabMatchIndex)).getDeparture().getGate() != null) {
                            ((Intent) this.payload).putExtra("departureGate", ((TimetableEntry) ((List) response.body()).get(tabMatchIndex)).getDeparture().getGate());
                        } else {
                            ((Intent) this.payload).putExtra("departureGate", "N/A");
                        }
                        if (((TimetableEntry) ((List) response.body()).get(tabMatchIndex)).getDeparture().getBaggage() != null) {
                            ((Intent) this.payload).putExtra("departureBaggage", ((TimetableEntry) ((List) response.body()).get(tabMatchIndex)).getDeparture().getBaggage());
                        } else {
                            ((Intent) this.payload).putExtra("departureBaggage", "N/A");
                        }
                        if (((TimetableEntry) ((List) response.body()).get(tabMatchIndex)).getArrival().getTerminal() != null) {
                            ((Intent) this.payload).putExtra("arrivalTerminal", ((TimetableEntry) ((List) response.body()).get(tabMatchIndex)).getArrival().getTerminal());
                        } else {
                            ((Intent) this.payload).putExtra("arrivalTerminal", "N/A");
                        }
                        if (((TimetableEntry) ((List) response.body()).get(tabMatchIndex)).getArrival().getGate() != null) {
                            ((Intent) this.payload).putExtra("arrivalGate", ((TimetableEntry) ((List) response.body()).get(tabMatchIndex)).getArrival().getGate());
                        } else {
                            ((Intent) this.payload).putExtra("arrivalGate", "N/A");
                        }
                        if (((TimetableEntry) ((List) response.body()).get(tabMatchIndex)).getArrival().getBaggage() != null) {
                            ((Intent) this.payload).putExtra("arrivalBaggage", ((TimetableEntry) ((List) response.body()).get(tabMatchIndex)).getArrival().getBaggage());
                        } else {
                            ((Intent) this.payload).putExtra("arrivalBaggage", "N/A");
                        }
                        ((ProgressBar) this.delegate).setVisibility(View.GONE);
                        LiveTrackingFragment.progressHud.dismiss();
                        new Handler().postDelayed(new DispatchRunnable(this, 9, (Intent) this.payload), 250);
                        Log.d("Details", "ActivityStartedA");
                        ((AppCompatActivity) ((LiveTrackingFragment) this.target).context).overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        return;
                    }
                    int hashCode3 = tabDirection.hashCode();
                    if (hashCode3 != -1219557132) {
                        if (hashCode3 != -734206983 || !tabDirection.equals("arrival")) {
                        }
                    } else if (!tabDirection.equals("departure")) {
                    }
                    ((LiveTrackingFragment) this.target).fetchFlightDetails((Intent) this.payload, (ProgressBar) this.delegate, this.position, "arrival");
                } catch (Exception e) {
                    int hashCode4 = tabDirection.hashCode();
                    if (hashCode4 != -1219557132) {
                        if (hashCode4 != -734206983 || !tabDirection.equals("arrival")) {
                        }
                    } else if (!tabDirection.equals("departure")) {
                    }
                    ((LiveTrackingFragment) this.target).fetchFlightDetails((Intent) this.payload, (ProgressBar) this.delegate, this.position, "arrival");
                }
                return;
        }
    }

    /**
     * Adds the live position of the flight, when the reply holds one, and whatever airline name and
     * status the row left unset, then opens the details.
     */
    private void openLiveDetails(List liveFlights) {
        Intent intent = (Intent) this.payload;
        // A null or empty list skips straight to starting the screen; only the first live flight
        // is read.
        if (liveFlights != null && !liveFlights.isEmpty()) {
            FlightStatus flight = (FlightStatus) liveFlights.get(0);
            // If the aircraft, speed, geography or airline part is missing, the exception is
            // logged; extras put before the failure stay on the Intent.
            try {
                intent.putExtra("aircraftRegistration", flight.getAircraft().getRegNumber());
                intent.putExtra("planeSpeed", flight.getSpeed().getHorizontal());
                intent.putExtra("heading", flight.getGeography().getDirection());
                intent.putExtra("altitude", flight.getGeography().getAltitude());
                intent.putExtra("latitude", flight.getGeography().getLatitude());
                intent.putExtra("longitude", flight.getGeography().getLongitude());
                // Airline name and status already on the Intent take priority; the live reply only
                // fills them in when they are missing.
                if (intent.getStringExtra("airlineName") == null) {
                    intent.putExtra("airlineName", flight.getAirline().getName());
                }
                if (intent.getStringExtra("status") == null) {
                    intent.putExtra("status", flight.getStatus());
                }
            } catch (RuntimeException e) {
                Log.d("Details", "incomplete live flight: " + e);
            }
        }
        // Kind 19 starts the screen at once from the TimetableAdapter's context. Kind 24 hides the
        // FlightFetcher's bar and starts the screen 250 ms later through StartActivityTask with
        // code 0.
        if (this.kind == 19) {
            TimetableAdapter holder = (TimetableAdapter) this.target;
            holder.loadingBar.setVisibility(View.GONE);
            holder.context.startActivity(intent);
        } else {
            ((FlightFetcher) this.target).progressBar.setVisibility(View.GONE);
            new Handler().postDelayed(new StartActivityTask(this, intent, 0), 250);
        }
    }
}
