/*
 * Holds Room statements for the ContactsFavourite table over one given database: an INSERT OR
 * REPLACE adapter for FavouriteContact rows and a shared delete keyed by mobile number. Only
 * insert() runs anything here, and it wraps the adapter call in a transaction. FavouriteLiveData
 * reads this class's database field to query the same table and to register for change
 * notifications.
 */
package app.cache.store;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteDaoImpl implements FavouriteDao {
  public final androidx.room.RoomDatabase database;

  public final androidx.room.EntityInsertionAdapter<FavouriteContact> insertionAdapter;

  public final androidx.room.SharedSQLiteStatement deleteStatement;

  public FavouriteDaoImpl(androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<FavouriteContact>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a contact that clashes with a stored row on a key or unique
        // column overwrites that row, so insert() also serves as an update.
        return "INSERT OR REPLACE INTO `ContactsFavourite`(`mobileNumber`,`contactName`,`contactUri`,`isFavourite`,`modifiedDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, FavouriteContact value) {
        if (value.getMobileNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMobileNumber());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContactName());
        }
        if (value.getContactUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactUri());
        }
        final int _tmp;
        // SQLite has no boolean type, so true binds as 1 and false as 0.
        _tmp = value.isFavourite() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // modifiedDate is a primitive long, so it needs no null branch.
        stmt.bindLong(5, value.getModifiedDate());
      }
    }
;
    new AtomicBoolean(false);
    this.deleteStatement = new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The single placeholder takes the mobile number; the statement binds nothing itself, and
        // when no row matches, nothing is deleted.
        final String _query = "DELETE from ContactsFavourite where mobileNumber = ?";
        return _query;
      }
    };
    new AtomicBoolean(false);
  }

  // setTransactionSuccessful() is reached only if insert(contact) returns normally. endTransaction() sits in finally, so it runs on both
  // paths and any exception still propagates after it.
  public void insert(final FavouriteContact contact) {
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(contact);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
