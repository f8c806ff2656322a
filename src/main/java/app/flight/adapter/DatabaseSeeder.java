package app.flight.adapter;

import android.database.Cursor;

import com.calmeno.liveflighttrackerradar.activities.SplashActivity;
import com.calmeno.liveflighttrackerradar.database.AppDatabase;

import java.util.ArrayList;

import app.ads.AdsManager;
import app.ads.AirportInsertAdapter;
import app.ads.TypedDispatcher;
import app.flights.AirportInfo;
import app.flights.Defaults;

// Tablo boşsa SplashActivity'deki hazır listeyi veritabanına yazar: mode 0 havalimanları, diğerleri havayolları.
public final class DatabaseSeeder implements Runnable {

    public final SplashActivity activity;
    public final AppDatabase database;
    public final ArrayList list;
    public final int mode;

    public DatabaseSeeder(SplashActivity activity, AppDatabase database, ArrayList list, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.database = database;
        this.list = list;
    }

    /**
     * The whole table is read only to test for emptiness. Seeding happens only when it has zero
     * rows, so a table holding even one row is left untouched.
     */
    @Override
    public void run() {
        switch (mode) {
            case 0: {
                SplashActivity activity1 = activity;
                ArrayList arrayList = list;

                TypedDispatcher airportDao = database.airportDao();
                m1.n_2 query = m1.n_2.a(0, "SELECT * FROM Airports");
                m1.l_2 roomDatabase = (m1.l_2) airportDao.roomDatabase;
                roomDatabase.b();
                Cursor cursor = roomDatabase.l(query, null);
                ArrayList airports;
                try {
                    int iataIndex = p8.l_2.g(cursor, "airportIATACode");
                    int cityIndex = p8.l_2.g(cursor, "city");
                    int countryIndex = p8.l_2.g(cursor, "country");
                    int icaoIndex = p8.l_2.g(cursor, "airportICAOCode");
                    int nameIndex = p8.l_2.g(cursor, "airportName");
                    int latitudeIndex = p8.l_2.g(cursor, "latitude");
                    int longitudeIndex = p8.l_2.g(cursor, "longitude");
                    airports = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AirportInfo airport = new AirportInfo();
                        // A NULL column becomes a null field instead of an empty string.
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
                    // The cursor is closed and the query released even if reading a row throws.
                    cursor.close();
                    query.D();
                }

                if (airports.isEmpty()) {
                    // Each airports entry is a String[] ordered city, country, ICAO, IATA, name,
                    // latitude, longitude. This differs from the order the fields are read from
                    // the table. An array shorter than 7 throws ArrayIndexOutOfBoundsException.
                    for (int i = 0; i < activity1.airports.size(); i++) {
                        AirportInfo airport = new AirportInfo();
                        airport.city = ((String[]) activity1.airports.get(i))[0];
                        airport.country = ((String[]) activity1.airports.get(i))[1];
                        airport.airportICAOCode = ((String[]) activity1.airports.get(i))[2];
                        airport.airportIATACode = ((String[]) activity1.airports.get(i))[3];
                        airport.airportName = ((String[]) activity1.airports.get(i))[4];
                        airport.latitude = ((String[]) activity1.airports.get(i))[5];
                        airport.longitude = ((String[]) activity1.airports.get(i))[6];
                        // Rows are appended to the caller's list, and that whole list is inserted,
                        // including anything it already held.
                        arrayList.add(airport);
                    }

                    TypedDispatcher insertDao = this.database.airportDao();
                    m1.l_2 insertDatabase = (m1.l_2) insertDao.roomDatabase;
                    insertDatabase.b();
                    insertDatabase.c();
                    // The finally block guarantees j() runs even if q or m throws. m is reached
                    // only after q completes.
                    try {
                        ((AirportInsertAdapter) insertDao.insertionAdapter).q(arrayList);
                        insertDatabase.m();
                    } finally {
                        insertDatabase.j();
                    }
                    return;
                }
                return;
            }
            default: {
                SplashActivity activity = this.activity;
                ArrayList arrayList = this.list;

                AdsManager airlineDao = database.airlineDao();
                m1.n_2 query = m1.n_2.a(0, "SELECT * FROM Airlines");
                m1.l_2 roomDatabase = (m1.l_2) airlineDao.roomDatabase;
                roomDatabase.b();
                Cursor cursor = roomDatabase.l(query, null);
                ArrayList airlines;
                try {
                    int icaoIndex = p8.l_2.g(cursor, "airlineICAOCode");
                    int nameIndex = p8.l_2.g(cursor, "airlineName");
                    airlines = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Defaults airline = new Defaults();
                        airline.airlineICAOCode = cursor.isNull(icaoIndex) ? null : cursor.getString(icaoIndex);
                        airline.airlineName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        airlines.add(airline);
                    }
                } finally {
                    cursor.close();
                    query.D();
                }

                if (airlines.isEmpty()) {
                    for (int i = 0; i < activity.airlines.size(); i++) {
                        Defaults airline = new Defaults();
                        // Each airlines entry is ordered name then ICAO, the reverse of the table
                        // read above.
                        airline.airlineName = ((String[]) activity.airlines.get(i))[0];
                        airline.airlineICAOCode = ((String[]) activity.airlines.get(i))[1];
                        arrayList.add(airline);
                    }

                    AdsManager insertDao = this.database.airlineDao();
                    m1.l_2 insertDatabase = (m1.l_2) insertDao.roomDatabase;
                    insertDatabase.b();
                    insertDatabase.c();
                    try {
                        ((AirportInsertAdapter) insertDao.insertionAdapter).q(arrayList);
                        insertDatabase.m();
                    } finally {
                        insertDatabase.j();
                    }
                    return;
                }
                return;
            }
        }
    }
}
