package app.cache.store;

/**
 * Holds the insert-or-replace and clear-all statements for ContactSyncEntity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactSyncDaoImpl implements ContactSyncDao {
  public final d.v.e_2 database;

  public final d.v.c_2<ContactSyncEntity> insertionAdapter;

  public final d.v.h_2 deleteStatement;

  public ContactSyncDaoImpl(d.v.e_2 database) {
    this.database = database;
    this.insertionAdapter = new d.v.c_2<ContactSyncEntity>(database) {
      @Override
      public String b() {
        // A row that conflicts on a unique key replaces the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `ContactSyncEntity`(`lastModifiedDate`,`lastSyncedDate`,`mobileNumber`,`contactRawJson`,`isBriviDexUser`) VALUES (?,?,?,?,?)";
      }

      // Placeholder indexes 1 to 5 follow the column order in b(), so reorder both together. Null
      // strings are bound through bindNull rather than bindString.
      @Override
      public void d(d.x.a.f.e_2 stmt, ContactSyncEntity value) {
        if (value.getLastModifiedDate() == null) {
          stmt.c.bindNull(1);
        } else {
          stmt.c.bindString(1, value.getLastModifiedDate());
        }
        if (value.getLastSyncedDate() == null) {
          stmt.c.bindNull(2);
        } else {
          stmt.c.bindString(2, value.getLastSyncedDate());
        }
        if (value.getMobileNumber() == null) {
          stmt.c.bindNull(3);
        } else {
          stmt.c.bindString(3, value.getMobileNumber());
        }
        if (value.getContactRawJson() == null) {
          stmt.c.bindNull(4);
        } else {
          stmt.c.bindString(4, value.getContactRawJson());
        }
        // This is an int field, so this column is never bound as NULL.
        stmt.c.bindLong(5, value.getIsAppUser());
      }
    }
;
    this.deleteStatement = new d.v.h_2(database) {
      @Override
      public String b() {
        // There is no WHERE clause, so every row is removed.
        final String _query = "DELETE from contactsyncentity";
        return _query;
      }
    };
  }
}
