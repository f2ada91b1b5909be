package com.velvivan.brividex.Views.Utils;

import android.content.Context;

import d.v.d_2;
import d.v.f_2;

import app.cache.store.ContactSyncDao;
import app.cache.store.ContactSyncDaoImpl;
import app.cache.store.FavouriteDao;
import app.cache.store.FavouriteDaoImpl;
import app.cache.store.RecentSearchDao;
import app.cache.store.RecentSearchDaoImpl;
import app.news.data.NewsDao;
import app.news.data.NewsDaoImpl;
import app.transactionhistory.data.TransactionHistoryDao;
import app.transactionhistory.data.TransactionHistoryDaoImpl;

/**
 * Each DAO is built lazily once per database instance. Double-checked locking on volatile fields
 * lets concurrent callers share one object.
 */
public final class MyRoomDatabase_Impl extends MyRoomDatabase {
    public volatile FavouriteDao _favouriteDao;

    public volatile ContactSyncDao _contactSyncDao;

    public volatile TransactionHistoryDao _transactionHistoryDao;

    public volatile NewsDao _newsDao;

    public volatile RecentSearchDao _recentSearchDao;

    @Override
    public d.x.a.c_2 e(final d.v.a configuration) {
        // The first hash must equal the one written into room_master_table below. A table change
        // here needs a new version number and new hashes together.
        final f_2 _openHelper = new f_2(configuration, new f_2.a(6) {
            // Creates all tables of schema version 6
            @Override
            public void a(final d.x.a.b _db) {
                final d.x.a.f.a _frameworkDb = (d.x.a.f.a) _db;
                // IF NOT EXISTS lets these statements run on a file that already holds the tables.
                _frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `TransactionHistory` (`sequenceNo` TEXT, `transactionID` TEXT NOT NULL, `operationName` TEXT, `productName` TEXT, `productCode` TEXT, `transactionType` TEXT, `amount` TEXT, `charge` TEXT, `cashback` TEXT, `reward` TEXT, `date` TEXT, `status` TEXT, `serviceName` TEXT, `logoImage` TEXT, `desc` TEXT, `extra1` TEXT, `extra2` TEXT, `tranJsonObj` TEXT, `headerEnabled` INTEGER NOT NULL, PRIMARY KEY(`transactionID`))");
                _frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `ContactSyncEntity` (`lastModifiedDate` TEXT, `lastSyncedDate` TEXT, `mobileNumber` TEXT NOT NULL, `contactRawJson` TEXT, `isBriviDexUser` INTEGER NOT NULL, PRIMARY KEY(`mobileNumber`))");
                _frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `ContactsFavourite` (`mobileNumber` TEXT NOT NULL, `contactName` TEXT, `contactUri` TEXT, `isFavourite` INTEGER NOT NULL, `modifiedDate` INTEGER NOT NULL, PRIMARY KEY(`mobileNumber`))");
                _frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `News` (`id` INTEGER NOT NULL, `title` TEXT, `linkUrl` TEXT, `description` TEXT, `publishedDate` TEXT, `timeStamp` TEXT, `category` TEXT, `source` TEXT, `logoUrl` TEXT, `sourcePriority` TEXT, `categoryPriority` TEXT, PRIMARY KEY(`id`))");
                _frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearchModel` (`key` TEXT NOT NULL, `value` TEXT, `moduleName` TEXT, `logo` TEXT, `isSelected` INTEGER, `extraField1` TEXT, `currentDate` INTEGER NOT NULL, `frequency` INTEGER NOT NULL, `jsonObject` TEXT, `groupStart` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                _frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // A single identity row, replaced rather than duplicated on each run.
                _frameworkDb.c.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6279702a185dfe5919cf214bc200b4e3\")");
            }
        }, "6279702a185dfe5919cf214bc200b4e3", "a38ce288532e9288486f860741781f17");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // The context and name are read from the configuration built in
        // MyRoomDatabase.getInstance.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final d.x.a.c_2 _helper = new d.x.a.f.b(_context, _name, _openHelper);
        return _helper;
    }

    @Override
    public d_2 d() {
        // These names must match the tables created above. A new table has to be added in both
        // places.
        return new d_2(this, "TransactionHistory", "ContactSyncEntity", "ContactsFavourite", "News", "RecentSearchModel");
    }

    @Override
    public FavouriteDao favouriteDao() {
        // A fast path without locking. The second null check inside the lock stops two threads
        // from each creating a DAO.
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
                    _newsDao = new NewsDaoImpl(this);
                }
                return _newsDao;
            }
        }
    }
}
