/*
 * Implements the abstract database by hand. createOpenHelper gives RoomOpenHelper the schema and
 * version, and createInvalidationTracker names the two tables Room watches. clearAllTables empties
 * both tables in one transaction. Each DAO getter lazily builds one dispatcher over this database
 * with DAO_KIND and keeps it for later calls.
 */
package com.calmeno.liveflighttrackerradar.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.ads.AdsManager;
import app.ads.TypedDispatcher;

/**
 * What Room's annotation processor would generate for AppDatabase: the schema (version 1) and
 * the two DAOs, whose query code lives in TypedDispatcher (Airports) and AdsManager (Airlines).
 */
public final class AppDatabase_Impl extends AppDatabase {
    // The dispatchers' constructor kind for their DAO role.
    private static final int DAO_KIND = 23;
    /**
     * Volatile, so the unlocked first check in the getter sees an instance that another thread has
     * fully set.
     */
    private volatile TypedDispatcher airportDao;
    private volatile AdsManager airlineDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1, with both identity strings equal. RoomOpenHelper writes the identity into its
        // master table on create and checks it on each open, so a schema change needs a new string
        // as well as a new version.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // airportIATACode and airlineICAOCode are the primary keys and the only NOT NULL
                // columns. Every other column, coordinates included, is stored as TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Airports` (`airportIATACode` TEXT NOT NULL, `city` TEXT, `country` TEXT, `airportICAOCode` TEXT, `airportName` TEXT, `latitude` TEXT, `longitude` TEXT, PRIMARY KEY(`airportIATACode`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Airlines` (`airlineICAOCode` TEXT NOT NULL, `airlineName` TEXT, PRIMARY KEY(`airlineICAOCode`))");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Airports`");
                db.execSQL("DROP TABLE IF EXISTS `Airlines`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // Room needs mDatabase and the invalidation tracker set up on open before it can
                // report table changes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "Airports+Airlines v1", "Airports+Airlines v1");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The names must match the tables created above. The empty maps mean there are no shadow
        // tables and no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "Airports", "Airlines");
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Both deletes commit together or not at all; endTransaction in finally rolls back if
        // either fails.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `Airports`");
            db.execSQL("DELETE FROM `Airlines`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final TypedDispatcher airportDao() {
        // Double-checked lock on this database, so at most one dispatcher is built per database
        // instance; airlineDao below works the same way.
        if (airportDao == null) {
            synchronized (this) {
                if (airportDao == null) {
                    airportDao = new TypedDispatcher(this, DAO_KIND);
                }
            }
        }
        return airportDao;
    }

    @Override
    public final AdsManager airlineDao() {
        if (airlineDao == null) {
            synchronized (this) {
                if (airlineDao == null) {
                    airlineDao = new AdsManager(this, DAO_KIND);
                }
            }
        }
        return airlineDao;
    }
}
