/*
 * Room's concrete database class for schema version 6. It defines the five tables, creates the
 * SQLite open helper, and hands out one DAO instance per type. RoomOpenHelper calls back into the
 * delegate to create, drop or open the schema. The table names are repeated in createAllTables,
 * dropAllTables, clearAllTables and the InvalidationTracker, so changing a table means changing
 * all four places.
 */
package com.velvivan.brividex.Views.Utils;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.store.ContactSyncDao;
import app.cache.store.ContactSyncDaoImpl;
import app.cache.store.FavouriteDao;
import app.cache.store.FavouriteDaoImpl;
import app.cache.store.RecentSearchDao;
import app.cache.store.RecentSearchDaoImpl;
import app.news.data.NewsDao;
import app.transactionhistory.data.TransactionHistoryDao;
import app.transactionhistory.data.TransactionHistoryDaoImpl;

public final class MyRoomDatabase_Impl extends MyRoomDatabase {
    /**
     * Each DAO field is filled on first request and then reused. volatile lets the unlocked read
     * in the getters see a fully built instance.
     */
    public volatile FavouriteDao _favouriteDao;

    public volatile ContactSyncDao _contactSyncDao;

    public volatile TransactionHistoryDao _transactionHistoryDao;

    public volatile NewsDao _newsDao;

    public volatile RecentSearchDao _recentSearchDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The 6 is the schema version. The two strings passed after the delegate are the identity
        // hash and the legacy hash that RoomOpenHelper compares with room_master_table when an
        // existing file is opened.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            // Creates all tables of schema version 6
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // Each statement creates one entity table with its primary key. IF NOT EXISTS
                // keeps a repeated call from failing.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionHistory` (`sequenceNo` TEXT, `transactionID` TEXT NOT NULL, `operationName` TEXT, `productName` TEXT, `productCode` TEXT, `transactionType` TEXT, `amount` TEXT, `charge` TEXT, `cashback` TEXT, `reward` TEXT, `date` TEXT, `status` TEXT, `serviceName` TEXT, `logoImage` TEXT, `desc` TEXT, `extra1` TEXT, `extra2` TEXT, `tranJsonObj` TEXT, `headerEnabled` INTEGER NOT NULL, PRIMARY KEY(`transactionID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactSyncEntity` (`lastModifiedDate` TEXT, `lastSyncedDate` TEXT, `mobileNumber` TEXT NOT NULL, `contactRawJson` TEXT, `isBriviDexUser` INTEGER NOT NULL, PRIMARY KEY(`mobileNumber`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactsFavourite` (`mobileNumber` TEXT NOT NULL, `contactName` TEXT, `contactUri` TEXT, `isFavourite` INTEGER NOT NULL, `modifiedDate` INTEGER NOT NULL, PRIMARY KEY(`mobileNumber`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `News` (`id` INTEGER NOT NULL, `title` TEXT, `linkUrl` TEXT, `description` TEXT, `publishedDate` TEXT, `timeStamp` TEXT, `category` TEXT, `source` TEXT, `logoUrl` TEXT, `sourcePriority` TEXT, `categoryPriority` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearchModel` (`key` TEXT NOT NULL, `value` TEXT, `moduleName` TEXT, `logo` TEXT, `isSelected` INTEGER, `extraField1` TEXT, `currentDate` INTEGER NOT NULL, `frequency` INTEGER NOT NULL, `jsonObject` TEXT, `groupStart` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the same identity hash that is passed to RoomOpenHelper below. The two
                // must match, or opening the database is rejected.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6279702a185dfe5919cf214bc200b4e3\")");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `TransactionHistory`");
                _db.execSQL("DROP TABLE IF EXISTS `ContactSyncEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `ContactsFavourite`");
                _db.execSQL("DROP TABLE IF EXISTS `News`");
                _db.execSQL("DROP TABLE IF EXISTS `RecentSearchModel`");
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // mDatabase is RoomDatabase's handle. Invalidation tracking starts only after the
                // database is open.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }
        }, "6279702a185dfe5919cf214bc200b4e3", "a38ce288532e9288486f860741781f17");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The factory in the configuration builds the actual helper, with RoomOpenHelper as its
        // callback and the configured file name.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build());
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Observers of these tables are notified when their rows change. A table missing from this
        // list would never trigger updates.
        return new InvalidationTracker(this, "TransactionHistory", "ContactSyncEntity", "ContactsFavourite", "News", "RecentSearchModel");
    }

    @Override
    public void clearAllTables() {
        // All five DELETEs run in one transaction. If one throws, setTransactionSuccessful is
        // skipped and endTransaction in finally rolls them all back. The table structure stays in
        // place.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `TransactionHistory`");
            _db.execSQL("DELETE FROM `ContactSyncEntity`");
            _db.execSQL("DELETE FROM `ContactsFavourite`");
            _db.execSQL("DELETE FROM `News`");
            _db.execSQL("DELETE FROM `RecentSearchModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public FavouriteDao favouriteDao() {
        // Double-checked creation: the first check avoids locking once the DAO exists, and the
        // second check inside the lock stops two threads from each building one. The other DAO
        // getters follow the same pattern.
        if (_favouriteDao != null) {
            return _favouriteDao;
        } else {
            synchronized(this) {
                if(_favouriteDao == null) {
                    _favouriteDao = new FavouriteDaoImpl(this);
                }
                return _favouriteDao;
            }
        }
    }

    @Override
    public ContactSyncDao contactDao() {
        if (_contactSyncDao != null) {
            return _contactSyncDao;
        } else {
            synchronized(this) {
                if(_contactSyncDao == null) {
                    _contactSyncDao = new ContactSyncDaoImpl(this);
                }
                return _contactSyncDao;
            }
        }
    }

    @Override
    public TransactionHistoryDao transactionDao() {
        if (_transactionHistoryDao != null) {
            return _transactionHistoryDao;
        } else {
            synchronized(this) {
                if(_transactionHistoryDao == null) {
                    _transactionHistoryDao = new TransactionHistoryDaoImpl(this);
                }
                return _transactionHistoryDao;
            }
        }
    }

    @Override
    public RecentSearchDao recentSearchDao() {
        if (_recentSearchDao != null) {
            return _recentSearchDao;
        } else {
            synchronized(this) {
                if(_recentSearchDao == null) {
                    _recentSearchDao = new RecentSearchDaoImpl(this);
                }
                return _recentSearchDao;
            }
        }
    }

    @Override
    public NewsDao newsDao() {
        if (_newsDao != null) {
            return _newsDao;
        } else {
            synchronized(this) {
                if(_newsDao == null) {
                    // NewsDao is built directly with this database instead of through a separate
                    // implementation class.
                    _newsDao = new NewsDao(this);
                }
                return _newsDao;
            }
        }
    }
}
