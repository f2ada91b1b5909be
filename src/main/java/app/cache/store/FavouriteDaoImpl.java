package app.cache.store;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes rows of ContactsFavourite. An insert that conflicts on a unique key replaces the existing
 * row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteDaoImpl implements FavouriteDao {
  public final d.v.e_2 database;

  public final d.v.c_2<FavouriteContact> insertionAdapter;

  public final d.v.h_2 deleteStatement;

  public FavouriteDaoImpl(d.v.e_2 database) {
    this.database = database;
    this.insertionAdapter = new d.v.c_2<FavouriteContact>(database) {
      @Override
      public String b() {
        return "INSERT OR REPLACE INTO `ContactsFavourite`(`mobileNumber`,`contactName`,`contactUri`,`isFavourite`,`modifiedDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void d(d.x.a.f.e_2 stmt, FavouriteContact value) {
        if (value.getMobileNumber() == null) {
          stmt.c.bindNull(1);
        } else {
          stmt.c.bindString(1, value.getMobileNumber());
        }
        if (value.getContactName() == null) {
          stmt.c.bindNull(2);
        } else {
          stmt.c.bindString(2, value.getContactName());
        }
        if (value.getContactUri() == null) {
          stmt.c.bindNull(3);
        } else {
          stmt.c.bindString(3, value.getContactUri());
        }
        final int _tmp;
        _tmp = value.isFavourite() ? 1 : 0;
        stmt.c.bindLong(4, _tmp);
        stmt.c.bindLong(5, value.getModifiedDate());
      }
    }
;
    new AtomicBoolean(false);
    this.deleteStatement = new d.v.h_2(database) {
      @Override
      public String b() {
        // Takes the mobile number as its only parameter, so only rows with that number are
        // deleted.
        final String _query = "DELETE from ContactsFavourite where mobileNumber = ?";
        return _query;
      }
    };
    new AtomicBoolean(false);
  }

  // j() is reached only if f(contact) returns normally. f() sits in finally, so it runs on both
  // paths and any exception still propagates after it.
  public void insert(final FavouriteContact contact) {
    this.database.b();
    try {
      this.insertionAdapter.f(contact);
      this.database.j();
    } finally {
      this.database.f();
    }
  }
}
