/*
 * Seeds one Room table from rows already parsed into SplashActivity, but only when a full read of
 * that table returns no rows. run reads the table with a raw SELECT through the DAO's RoomDatabase
 * and maps each cursor row to an entity. If that list is empty, it turns each String[] in the
 * activity's airports or airlines list into an entity, appends it to the given list, and inserts
 * that whole list in one transaction. The list is added to, not replaced, so any entries it
 * already held are inserted as well.
 */
package app.flight.adapter;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.calmeno.liveflighttrackerradar.activities.SplashActivity;
import com.calmeno.liveflighttrackerradar.database.AppDatabase;

import java.util.ArrayList;

import app.ads.AdsManager;
import app.ads.AirportInsertAdapter;
import app.ads.TypedDispatcher;
import app.flights.AirportInfo;
import app.flights.AirlineInfo;

// When the table is empty, writes SplashActivity's ready list into the database: mode 0 the
// airports, any other mode the airlines.
public final class DatabaseSeeder implements Runnable {

    /**
     * Source of the String[] rows: its airports list for mode 0, its airlines list for any other
     * mode.
     */
    public final SplashActivity activity;
    /**
     * Provides both DAOs. Each DAO exposes the RoomDatabase used for reading and writing and the
     * insertion adapter used for the insert.
     */
    public final AppDatabase database;
    /**
     * Receives every converted entity and is the exact list passed to insert.
     */
    public final ArrayList list;
    public final int mode;

    public DatabaseSeeder(SplashActivity activity, AppDatabase database, ArrayList list, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.database = database;
        this.list = list;
    }

    @Override
    public void run() {
        // Only mode 0 is handled separately; modes 1, 2 or -1 all seed airlines.
        switch (mode) {
            case 0: {
                SplashActivity splashActivity = activity;
                ArrayList rows = list;

                TypedDispatcher airportDao = database.airportDao();
                // The query has zero bind arguments. It comes from Room's shared query pool and
                // must be released, which the finally block below does.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Airports", 0);
                RoomDatabase roomDatabase = (RoomDatabase) airportDao.roomDatabase;
                // Room's guard is checked before both the read and the later write.
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursor = roomDatabase.query(query, null);
                ArrayList airports;
                try {
                    // Indices are looked up by column name once before the loop, so the table's
                    // column order does not matter. A missing column throws before any row is
                    // read.
                    int iataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "airportIATACode");
                    int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                    int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
                    int icaoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "airportICAOCode");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "airportName");
                    int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    // getCount is only a capacity hint. An empty table gives an empty list, and
                    // that is what triggers seeding below.
                    airports = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AirportInfo airport = new AirportInfo();
                        // Every column is read as a String, latitude and longitude included. SQL
                        // NULL is mapped to Java null instead of calling getString on it.
                        airport.airportIATACode = cursor.isNull(iataIndex) ? null : cursor.getString(iataIndex);
                        airport.city = cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex);
                        airport.country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        airport.airportICAOCode = cursor.isNull(icaoIndex) ? null : cursor.getString(icaoIndex);
                        airport.airportName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        airport.latitude = cursor.isNull(latitudeIndex) ? null : cursor.getString(latitudeIndex);
                        airport.longitude = cursor.isNull(longitudeIndex) ? null : cursor.getString(longitudeIndex);
                        airports.add(airport);
                    }
                } finally {
                    // Closing the cursor and releasing the query in finally returns both resources
                    // even when reading a row throws.
                    cursor.close();
                    query.release();
                }

                // The rows read above serve only as this emptiness test. If the table holds even
                // one row, nothing is converted or inserted.
                if (airports.isEmpty()) {
                    for (int i = 0; i < splashActivity.airports.size(); i++) {
                        AirportInfo airport = new AirportInfo();
                        // Each String[] needs at least 7 entries, in the order city, country,
                        // ICAO, IATA, name, latitude, longitude. A shorter array throws
                        // ArrayIndexOutOfBoundsException. For example, element [3] becomes
                        // airportIATACode.
                        airport.city = ((String[]) splashActivity.airports.get(i))[0];
                        airport.country = ((String[]) splashActivity.airports.get(i))[1];
                        airport.airportICAOCode = ((String[]) splashActivity.airports.get(i))[2];
                        airport.airportIATACode = ((String[]) splashActivity.airports.get(i))[3];
                        airport.airportName = ((String[]) splashActivity.airports.get(i))[4];
                        airport.latitude = ((String[]) splashActivity.airports.get(i))[5];
                        airport.longitude = ((String[]) splashActivity.airports.get(i))[6];
                        rows.add(airport);
                    }

                    // The DAO is fetched again for the write; both the RoomDatabase and the
                    // insertion adapter are taken from it.
                    TypedDispatcher insertDao = this.database.airportDao();
                    RoomDatabase insertDatabase = (RoomDatabase) insertDao.roomDatabase;
                    insertDatabase.assertNotSuspendingTransaction();
                    insertDatabase.beginTransaction();
                    // The finally block ends the transaction even if insert or setTransactionSuccessful
                    // throws. setTransactionSuccessful is reached only after insert completes.
                    try {
                        ((AirportInsertAdapter) insertDao.insertionAdapter).insert(rows);
                        insertDatabase.setTransactionSuccessful();
                    } finally {
                        insertDatabase.endTransaction();
                    }
                    return;
                }
                return;
            }
            default: {
                SplashActivity activity = this.activity;
                ArrayList rows = this.list;

                AdsManager airlineDao = database.airlineDao();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Airlines", 0);
                RoomDatabase roomDatabase = (RoomDatabase) airlineDao.roomDatabase;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursor = roomDatabase.query(query, null);
                ArrayList airlines;
                try {
                    int icaoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "airlineICAOCode");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "airlineName");
                    airlines = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AirlineInfo airline = new AirlineInfo();
                        airline.airlineICAOCode = cursor.isNull(icaoIndex) ? null : cursor.getString(icaoIndex);
                        airline.airlineName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        airlines.add(airline);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                // Same rule as for airports: seed only when the read returned no rows.
                if (airlines.isEmpty()) {
                    for (int i = 0; i < activity.airlines.size(); i++) {
                        AirlineInfo airline = new AirlineInfo();
                        // Airline arrays are ordered name then ICAO code, the reverse of the
                        // column order read above. Each array needs at least 2 entries.
                        airline.airlineName = ((String[]) activity.airlines.get(i))[0];
                        airline.airlineICAOCode = ((String[]) activity.airlines.get(i))[1];
                        rows.add(airline);
                    }

                    AdsManager insertDao = this.database.airlineDao();
                    RoomDatabase insertDatabase = (RoomDatabase) insertDao.roomDatabase;
                    insertDatabase.assertNotSuspendingTransaction();
                    // All list entries go in one transaction. If insert throws, endTransaction
                    // runs without setTransactionSuccessful and none of them are committed.
                    insertDatabase.beginTransaction();
                    try {
                        ((AirportInsertAdapter) insertDao.insertionAdapter).insert(rows);
                        insertDatabase.setTransactionSuccessful();
                    } finally {
                        insertDatabase.endTransaction();
                    }
                    return;
                }
                return;
            }
        }
    }
}
