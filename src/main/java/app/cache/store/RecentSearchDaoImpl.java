package app.cache.store;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stores GenericSearchModel rows in RecentSearchModel. An insert that conflicts on a unique key
 * replaces the existing row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchDaoImpl implements RecentSearchDao {
  public final d.v.e_2 database;

  public final d.v.c_2<GenericSearchModel> insertionAdapter;

  public final d.v.b deleteAdapter;

  public RecentSearchDaoImpl(d.v.e_2 database) {
    this.database = database;
    this.insertionAdapter = new d.v.c_2<GenericSearchModel>(database) {
      @Override
      public String b() {
        // There are ten placeholders, and d() binds them in this column order.
        return "INSERT OR REPLACE INTO `RecentSearchModel`(`key`,`value`,`moduleName`,`logo`,`isSelected`,`extraField1`,`currentDate`,`frequency`,`jsonObject`,`groupStart`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(d.x.a.f.e_2 stmt, GenericSearchModel value) {
        if (value.key == null) {
          stmt.c.bindNull(1);
        } else {
          stmt.c.bindString(1, value.key);
        }
        if (value.value == null) {
          stmt.c.bindNull(2);
        } else {
          stmt.c.bindString(2, value.value);
        }
        if (value.moduleName == null) {
          stmt.c.bindNull(3);
        } else {
          stmt.c.bindString(3, value.moduleName);
        }
        if (value.logo == null) {
          stmt.c.bindNull(4);
        } else {
          stmt.c.bindString(4, value.logo);
        }
        final Integer _tmp;
        // isSelected can be null, so it has three stored states: NULL, 1 for true and 0 for false.
        if (value.isSelected == null) {
          _tmp = null;
        } else {
          _tmp = value.isSelected ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.c.bindNull(5);
        } else {
          stmt.c.bindLong(5, _tmp);
        }
        if (value.extraField1 == null) {
          stmt.c.bindNull(6);
        } else {
          stmt.c.bindString(6, value.extraField1);
        }
        // Bound with no null check, unlike the string fields.
        stmt.c.bindLong(7, value.currentDate);
        stmt.c.bindLong(8, value.frequency);
        if (value.jsonObject == null) {
          stmt.c.bindNull(9);
        } else {
          stmt.c.bindString(9, value.jsonObject);
        }
        final int _tmp_1;
        // groupStart is stored as 1 or 0 and is never NULL.
        _tmp_1 = value.groupStart ? 1 : 0;
        stmt.c.bindLong(10, _tmp_1);
      }
    }
;
    this.deleteAdapter = new d.v.b<GenericSearchModel>(database) {
      @Override
      public String b() {
        // Matches on key alone.
        return "DELETE FROM `RecentSearchModel` WHERE `key` = ?";
      }
    }
;
    new AtomicBoolean(false);
  }
}
