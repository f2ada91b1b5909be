package app.cache.store;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Loads the query's rows from ContactsFavourite and registers once for change notifications on
 * that table.
 */
public class FavouriteLiveData extends d.p.c_2<List<FavouriteContact>> {

    public final FavouriteDaoImpl dao;
    public final d.v.g_2 query;
    public d.v.d_2.c_2 observer;

    public FavouriteLiveData(FavouriteDaoImpl dao, Executor executor, d.v.g_2 query) {
        super(executor);
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<FavouriteContact> a() {
        // Registration happens on the first load only. Later loads reuse the stored observer.
        if (observer == null) {
            FavouriteObserver favouriteObserver = new FavouriteObserver(this, "ContactsFavourite");
            observer = favouriteObserver;
            // Register a weak observer for the table with the invalidation tracker
            d.v.d_2 tracker = dao.database.d_5;
            d.v.d_2.c_2 weakObserver = new d.v.d_2.e_2(tracker, favouriteObserver);
            String[] tableNames = weakObserver.a_4;
            int tableCount = tableNames.length;
            int[] tableIds = new int[tableCount];
            long[] versions = new long[tableNames.length];
            for (int index = 0; index < tableCount; index++) {
                // Names are lowercased with Locale.US so the lookup does not depend on the device
                // locale. An unknown name throws.
                Integer tableId = tracker.a_4.get(tableNames[index].toLowerCase(Locale.US));
                if (tableId == null) {
                    throw new IllegalArgumentException("There is no table with name " + tableNames[index]);
                }
                tableIds[index] = tableId;
                // Every observed table starts from the same tracker.e value.
                versions[index] = tracker.e;
            }
            d.v.d_2.d_3 wrapper = new d.v.d_2.d_3(weakObserver, tableIds, tableNames, versions);
            d.v.d_2.d_3 previous;
            synchronized (tracker.k) {
                previous = tracker.k.o(weakObserver, wrapper);
            }
            // Counts are raised only for a new registration, so adding the same observer again
            // does not count it twice.
            if (previous == null) {
                d.v.d_2.b observedTables = tracker.j;
                boolean needsSync;
                synchronized (observedTables) {
                    needsSync = false;
                    for (int index = 0; index < tableCount; index++) {
                        // For example, a count of 0 becomes 1 and requests a sync, while a count
                        // of 2 becomes 3 and does not.
                        int tableId = tableIds[index];
                        // The first observer of a table marks the tracked tables for a resync
                        if (observedTables.a[tableId]++ == 0L) {
                            observedTables.d = true;
                            needsSync = true;
                        }
                    }
                }
                if (needsSync) {
                    // Called after the lock on observedTables is released.
                    tracker.d();
                }
            }
        }
        final Cursor cursor = dao.database.i(query);
        try {
            // Each lookup throws IllegalArgumentException if the query result lacks that column.
            int mobileNumberIndex = cursor.getColumnIndexOrThrow("mobileNumber");
            int contactNameIndex = cursor.getColumnIndexOrThrow("contactName");
            int contactUriIndex = cursor.getColumnIndexOrThrow("contactUri");
            int isFavouriteIndex = cursor.getColumnIndexOrThrow("isFavourite");
            int modifiedDateIndex = cursor.getColumnIndexOrThrow("modifiedDate");
            // An empty result gives an empty list, never null.
            final List<FavouriteContact> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final FavouriteContact options = new FavouriteContact();
                options.setMobileNumber(cursor.getString(mobileNumberIndex));
                options.setContactName(cursor.getString(contactNameIndex));
                options.setContactUri(cursor.getString(contactUriIndex));
                options.setFavourite(cursor.getInt(isFavouriteIndex) != 0);
                options.setModifiedDate(cursor.getLong(modifiedDateIndex));
                result.add(options);
            }
            return result;
        } finally {
            // The cursor is closed even when mapping a row throws.
            cursor.close();
        }
    }

    /**
     * query.g() runs only when the collector finalizes this object, and the timing is not
     * guaranteed.
     */
    @Override
    public void finalize() {
        query.g();
    }
}
