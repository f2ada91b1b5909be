package com.velvivan.brividex.Views.Utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import d.v.e_2;

import app.cache.store.ContactSyncDao;
import app.cache.store.FavouriteDao;
import app.cache.store.RecentSearchDao;
import app.news.data.NewsDao;
import app.transactionhistory.data.TransactionHistoryDao;

import java.util.concurrent.Executor;

/**
 * Holds a single process-wide instance. The DAO accessors are implemented by MyRoomDatabase_Impl.
 */
public abstract class MyRoomDatabase extends e_2 {

    public static MyRoomDatabase instance;

    // Builds the database once and instantiates its generated implementation by reflection.
    public static MyRoomDatabase getInstance(Context context) {
        if (MyRoomDatabase.instance == null) {
            // Only the application context is kept, so the instance never holds the caller's
            // activity.
            Context appContext = context.getApplicationContext();
            e_2.c_2 migrationContainer = new e_2.c_2();
            e_2.b writeAheadLogging = e_2.b.WRITE_AHEAD_LOGGING;
            // Reached only when getApplicationContext returns null. A null argument fails earlier
            // with NullPointerException.
            if (appContext == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            Executor queryExecutor = d.c.a.a.a.d_5;
            d.x.a.f.c_2 openHelperFactory = new d.x.a.f.c_2();
            int sdkInt = Build.VERSION.SDK_INT;
            ActivityManager activityManager = (ActivityManager) appContext.getSystemService("activity");
            boolean writeAheadLoggingEnabled = false;
            // Write-ahead logging is used unless the ActivityManager is missing or, from API 19,
            // the device reports low RAM. Otherwise TRUNCATE is used.
            e_2.b journalMode = activityManager != null && (sdkInt >= 19 ? !activityManager.isLowRamDevice() : true)
                    ? writeAheadLogging : e_2.b.TRUNCATE;
            // brividex_db is the file name. Changing it opens a separate, empty database.
            d.v.a configuration = new d.v.a(appContext, "brividex_db", openHelperFactory, migrationContainer, null, true,
                    journalMode, queryExecutor, false, null);
            String packageName = MyRoomDatabase.class.getPackage().getName();
            String canonicalName = MyRoomDatabase.class.getCanonicalName();
            // Nested-class dots become underscores and _Impl is appended, giving
            // MyRoomDatabase_Impl in this package. Renaming or moving either class makes the
            // lookup below fail at runtime.
            String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                    .replace('.', '_') + "_Impl";
            Object database;
            try {
                database = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
            } catch (ClassNotFoundException exception) {
                String message = new StringBuilder("cannot find implementation for ")
                        .append(MyRoomDatabase.class.getCanonicalName()).append(". ").append(implName)
                        .append(" does not exist").toString();
                throw new RuntimeException(message);
            } catch (IllegalAccessException exception) {
                String message = new StringBuilder("Cannot access the constructor")
                        .append(MyRoomDatabase.class.getCanonicalName()).toString();
                throw new RuntimeException(message);
            } catch (InstantiationException exception) {
                String message = new StringBuilder("Failed to create an instance of ")
                        .append(MyRoomDatabase.class.getCanonicalName()).toString();
                throw new RuntimeException(message);
            }
            e_2 roomDatabase = (e_2) database;
            d.x.a.c_2 openHelper = roomDatabase.c = roomDatabase.e(configuration);
            // The open helper gets WAL enabled only when the resolved journal mode is
            // WRITE_AHEAD_LOGGING.
            if (configuration.f == writeAheadLogging) {
                writeAheadLoggingEnabled = true;
            }
            ((d.x.a.f.b) openHelper).a.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
            roomDatabase.g = null;
            roomDatabase.b_3 = configuration.g;
            roomDatabase.e = configuration.e;
            roomDatabase.f_3 = writeAheadLoggingEnabled;
            MyRoomDatabase.instance = (MyRoomDatabase) roomDatabase;
        }
        return MyRoomDatabase.instance;
    }

    public abstract FavouriteDao favouriteDao();
    public abstract ContactSyncDao contactDao();
    public abstract TransactionHistoryDao transactionDao();
    public abstract RecentSearchDao recentSearchDao();
    public abstract NewsDao newsDao();
}
