package com.calmeno.liveflighttrackerradar.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.ads.AdsManager;
import app.ads.TypedDispatcher;

/**
 * The Airports and Airlines tables. Room finds AppDatabase_Impl by name; there is no annotation
 * processor, so that class is written by hand.
 */
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;

    public abstract TypedDispatcher airportDao();

    public abstract AdsManager airlineDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "flight_database").build();
                }
            }
        }
        return instance;
    }
}
