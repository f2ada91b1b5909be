package com.velvivan.brividex.Views.Utils;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.cache.store.ContactSyncDao;
import app.cache.store.FavouriteDao;
import app.cache.store.RecentSearchDao;
import app.news.data.NewsDao;
import app.transactionhistory.data.TransactionHistoryDao;

/**
 * Holds a single process-wide instance. The DAO accessors are implemented by MyRoomDatabase_Impl.
 */
public abstract class MyRoomDatabase extends RoomDatabase {

    public static MyRoomDatabase instance;

    // Builds the database once and instantiates its generated implementation by reflection.
    public static synchronized MyRoomDatabase getInstance(Context context) {
        if (MyRoomDatabase.instance == null) {
            // Only the application context is kept, so the instance never holds the caller's
            // activity.
            Context appContext = context.getApplicationContext();
            // Reached only when getApplicationContext returns null. A null argument fails earlier
            // with NullPointerException.
            if (appContext == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            // brividex_db is the file name. Changing it opens a separate, empty database. Room
            // finds MyRoomDatabase_Impl in this package, and uses write-ahead logging unless the
            // device reports low RAM.
            MyRoomDatabase.instance = Room.databaseBuilder(appContext, MyRoomDatabase.class, "brividex_db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return MyRoomDatabase.instance;
    }

    public abstract FavouriteDao favouriteDao();
    public abstract ContactSyncDao contactDao();
    public abstract TransactionHistoryDao transactionDao();
    public abstract RecentSearchDao recentSearchDao();
    public abstract NewsDao newsDao();
}
