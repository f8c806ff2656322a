/*
 * Room insertion adapter serving two tables from one class. kind picks the table in both
 * createQuery and bind, so the column order in each SQL string must match the order of the values
 * bound for that kind.
 */
package app.ads;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.flights.AirportInfo;
import app.flights.AirlineInfo;

/**
 * Inserts AirportInfo rows into Airports (kind 8) or AirlineInfo rows into Airlines (any other kind).
 * A row whose code is already stored replaces it.
 */
public final class AirportInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public AirportInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        if (kind == 8) {
            return "INSERT OR REPLACE INTO `Airports` (`airportIATACode`,`city`,`country`,`airportICAOCode`,`airportName`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?)";
        }
        return "INSERT OR REPLACE INTO `Airlines` (`airlineICAOCode`,`airlineName`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object row) {
        // bind must cast row to the type that kind selects; a row of the other type throws
        // ClassCastException.
        String[] values;
        if (kind == 8) {
            AirportInfo airport = (AirportInfo) row;
            values = new String[]{airport.airportIATACode, airport.city, airport.country, airport.airportICAOCode, airport.airportName, airport.latitude, airport.longitude};
        } else {
            AirlineInfo airline = (AirlineInfo) row;
            values = new String[]{airline.airlineICAOCode, airline.airlineName};
        }
        // Value i goes to placeholder i + 1 because SQLite parameters are 1-based. Example: for an
        // airport, values[5] is latitude and binds to the sixth ?, the latitude column.
        for (int i = 0; i < values.length; i++) {
            // A null field is bound as SQL NULL instead of as text.
            if (values[i] == null) {
                statement.bindNull(i + 1);
            } else {
                statement.bindString(i + 1, values[i]);
            }
        }
    }
}
