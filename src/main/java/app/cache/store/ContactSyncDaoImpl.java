/*
 * Builds two Room statements for the ContactSyncEntity table over the given database: an insertion
 * adapter that writes all five columns with INSERT OR REPLACE, and a shared statement that deletes
 * every row. Both are built once in the constructor and kept as public fields, and no method here
 * executes them.
 */
package app.cache.store;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactSyncDaoImpl implements ContactSyncDao {
  public final androidx.room.RoomDatabase database;

  public final androidx.room.EntityInsertionAdapter<ContactSyncEntity> insertionAdapter;

  public final androidx.room.SharedSQLiteStatement deleteStatement;

  public ContactSyncDaoImpl(androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<ContactSyncEntity>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with a stored row on a key or unique column replaces
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `ContactSyncEntity`(`lastModifiedDate`,`lastSyncedDate`,`mobileNumber`,`contactRawJson`,`isBriviDexUser`) VALUES (?,?,?,?,?)";
      }

      // Placeholder indexes 1 to 5 follow the column order in createQuery(), so reorder both together. Null
      // strings are bound through bindNull rather than bindString.
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, ContactSyncEntity value) {
        if (value.getLastModifiedDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLastModifiedDate());
        }
        if (value.getLastSyncedDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastSyncedDate());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMobileNumber());
        }
        if (value.getContactRawJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactRawJson());
        }
        // isAppUser is a primitive int, so it is never null and always binds as a long into the
        // isBriviDexUser column.
        stmt.bindLong(5, value.getIsAppUser());
      }
    }
;
    this.deleteStatement = new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // With no WHERE clause and no placeholders, executing this statement empties the whole
        // table.
        final String _query = "DELETE from contactsyncentity";
        return _query;
      }
    };
  }
}
