/*
 * Turns a Room query over ContactsFavourite into observable LiveData holding a list of
 * FavouriteContact. compute() runs on the given executor: on its first run it registers a
 * FavouriteObserver with the database's invalidation tracker, then it executes the query and maps
 * each cursor row into a FavouriteContact. When the table changes, the observer invalidates this
 * LiveData, and ComputableLiveData then calls compute() again for a fresh list.
 */
package app.cache.store;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class FavouriteLiveData extends androidx.lifecycle.ComputableLiveData<List<FavouriteContact>> {

    public final FavouriteDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery query;
    /**
     * The tracker holds the observer only weakly, so this field keeps it reachable for as long as
     * this LiveData lives.
     */
    public androidx.room.InvalidationTracker.Observer observer;

    public FavouriteLiveData(FavouriteDaoImpl dao, Executor executor, androidx.room.RoomSQLiteQuery query) {
        super(executor);
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<FavouriteContact> compute() {
        // The null check makes registration happen once; later recomputes reuse the same observer.
        if (observer == null) {
            FavouriteObserver favouriteObserver = new FavouriteObserver(this, "ContactsFavourite");
            observer = favouriteObserver;
            // Register a weak observer for the table with the invalidation tracker
            // An unknown table name throws IllegalArgumentException.
            dao.database.getInvalidationTracker().addWeakObserver(favouriteObserver);
        }
        // The query runs exactly as it was built and passed in.
        final Cursor cursor = dao.database.query(query);
        try {
            // Each lookup throws IllegalArgumentException if the result lacks that column, so the
            // query must select all five columns under these names.
            int mobileNumberIndex = cursor.getColumnIndexOrThrow("mobileNumber");
            int contactNameIndex = cursor.getColumnIndexOrThrow("contactName");
            int contactUriIndex = cursor.getColumnIndexOrThrow("contactUri");
            int isFavouriteIndex = cursor.getColumnIndexOrThrow("isFavourite");
            int modifiedDateIndex = cursor.getColumnIndexOrThrow("modifiedDate");
            // Sized to the row count; an empty result gives an empty list, never null.
            final List<FavouriteContact> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final FavouriteContact options = new FavouriteContact();
                options.setMobileNumber(cursor.getString(mobileNumberIndex));
                options.setContactName(cursor.getString(contactNameIndex));
                options.setContactUri(cursor.getString(contactUriIndex));
                // Any nonzero integer reads as true, which matches the 1 or 0 that
                // FavouriteDaoImpl writes.
                options.setFavourite(cursor.getInt(isFavouriteIndex) != 0);
                options.setModifiedDate(cursor.getLong(modifiedDateIndex));
                result.add(options);
            }
            return result;
        } finally {
            // The cursor is closed in finally, so it is released even when a column lookup or a
            // row read throws.
            cursor.close();
        }
    }

    /**
     * query.release() runs only when the collector finalizes this object, and the timing is not
     * guaranteed.
     */
    @Override
    public void finalize() {
        query.release();
    }
}
