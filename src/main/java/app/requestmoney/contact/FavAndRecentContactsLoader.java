/*
 * Refills the favourites-and-recents adapter from the local Room database whenever the observed
 * value changes; the value itself is ignored. It runs two raw queries on the ContactsFavourite
 * table through the favourite DAO's database and maps each cursor row into a FavouriteContact. It
 * then replaces the adapter's items with the favourites followed by the recents and refreshes the
 * list. Both queries run synchronously on the thread that delivers the change.
 */
package app.requestmoney.contact;

import android.database.Cursor;

import com.velvivan.brividex.Features.requestmoney.View.Adapter.FavAndRecentAdapter;
import com.velvivan.brividex.Features.requestmoney.View.Fragment.SearchContactRequestMoneyFragment;
import com.velvivan.brividex.Views.Utils.MyRoomDatabase;

import app.cache.store.FavouriteContact;
import app.cache.store.FavouriteDaoImpl;

import androidx.lifecycle.Observer;
import androidx.room.RoomSQLiteQuery;
import java.util.ArrayList;
import java.util.List;

public class FavAndRecentContactsLoader implements Observer {

    public final SearchContactRequestMoneyFragment fragment;

    public FavAndRecentContactsLoader(final SearchContactRequestMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object object) {
        // Collects at most ten rows: up to five favourites and up to five recents. With 3
        // favourites and 7 recents stored, the result has 3 + 5 = 8 items.
        List<FavouriteContact> favAndRecentContacts = new ArrayList<>();

        // Favourite contacts
        FavouriteDaoImpl favouriteDao = (FavouriteDaoImpl) MyRoomDatabase.getInstance(fragment.context.getApplicationContext())
                .favouriteDao();
        // Selects rows with isFavourite = 1, newest modifiedDate first, capped at five. acquire is
        // given 0 because the SQL has no bind arguments.
        RoomSQLiteQuery favouriteQuery = RoomSQLiteQuery.acquire("select * from ContactsFavourite where isFavourite = 1 order by  modifiedDate Desc LIMIT 5",
                0);
        Cursor favouriteCursor = favouriteDao.database.query(favouriteQuery);
        List<FavouriteContact> favouriteTransactions;
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, which
            // aborts the load before the adapter is touched; the finally block still closes the
            // cursor.
            int mobileNumberIndex = favouriteCursor.getColumnIndexOrThrow("mobileNumber");
            int contactNameIndex = favouriteCursor.getColumnIndexOrThrow("contactName");
            int contactUriIndex = favouriteCursor.getColumnIndexOrThrow("contactUri");
            int isFavouriteIndex = favouriteCursor.getColumnIndexOrThrow("isFavourite");
            int modifiedDateIndex = favouriteCursor.getColumnIndexOrThrow("modifiedDate");
            favouriteTransactions = new ArrayList<>(favouriteCursor.getCount());
            while (favouriteCursor.moveToNext()) {
                FavouriteContact favouriteContact = new FavouriteContact();
                favouriteContact.setMobileNumber(favouriteCursor.getString(mobileNumberIndex));
                favouriteContact.setContactName(favouriteCursor.getString(contactNameIndex));
                favouriteContact.setContactUri(favouriteCursor.getString(contactUriIndex));
                // The flag is stored as an integer, and any non-zero value reads as true.
                favouriteContact.setFavourite(favouriteCursor.getInt(isFavouriteIndex) != 0);
                favouriteContact.setModifiedDate(favouriteCursor.getLong(modifiedDateIndex));
                favouriteTransactions.add(favouriteContact);
            }
        } finally {
            // release returns the RoomSQLiteQuery to Room's shared pool, so the query object must
            // not be used after this point.
            favouriteCursor.close();
            favouriteQuery.release();
        }

        // Recent (non-favourite) contacts
        FavouriteDaoImpl recentDao = (FavouriteDaoImpl) MyRoomDatabase.getInstance(fragment.context.getApplicationContext())
                .favouriteDao();
        // Uses the same mapping as above, for rows with isFavourite = 0, again newest first and at
        // most five.
        RoomSQLiteQuery recentQuery = RoomSQLiteQuery.acquire("select * from ContactsFavourite where isFavourite = 0 order by  modifiedDate Desc LIMIT 5",
                0);
        Cursor recentCursor = recentDao.database.query(recentQuery);
        List<FavouriteContact> recentTransactions;
        try {
            int mobileNumberIndex = recentCursor.getColumnIndexOrThrow("mobileNumber");
            int contactNameIndex = recentCursor.getColumnIndexOrThrow("contactName");
            int contactUriIndex = recentCursor.getColumnIndexOrThrow("contactUri");
            int isFavouriteIndex = recentCursor.getColumnIndexOrThrow("isFavourite");
            int modifiedDateIndex = recentCursor.getColumnIndexOrThrow("modifiedDate");
            recentTransactions = new ArrayList<>(recentCursor.getCount());
            while (recentCursor.moveToNext()) {
                FavouriteContact recentContact = new FavouriteContact();
                recentContact.setMobileNumber(recentCursor.getString(mobileNumberIndex));
                recentContact.setContactName(recentCursor.getString(contactNameIndex));
                recentContact.setContactUri(recentCursor.getString(contactUriIndex));
                recentContact.setFavourite(recentCursor.getInt(isFavouriteIndex) != 0);
                recentContact.setModifiedDate(recentCursor.getLong(modifiedDateIndex));
                recentTransactions.add(recentContact);
            }
        } finally {
            recentCursor.close();
            recentQuery.release();
        }

        // Favourites come first so they lead the list, and each group keeps its newest-first
        // order.
        favAndRecentContacts.addAll(favouriteTransactions);
        favAndRecentContacts.addAll(recentTransactions);
        FavAndRecentAdapter adapter = fragment.favAndRecentAdapter;
        // Clearing before adding replaces the previous contents instead of appending.
        // notifyDataSetChanged redraws every row because no finer-grained change is reported.
        adapter.items.clear();
        adapter.items.addAll(favAndRecentContacts);
        adapter.notifyDataSetChanged();
    }
}
