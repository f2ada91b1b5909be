/*
 * Prepares Room statements that store GenericSearchModel objects in the RecentSearchModel table:
 * an INSERT OR REPLACE adapter that binds ten columns straight from the model's fields, and a
 * deletion adapter that removes the row whose key matches the model's key. Both are built once in
 * the constructor over the given database and kept as public fields; nothing here executes them.
 */
package app.cache.store;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchDaoImpl implements RecentSearchDao {
  public final androidx.room.RoomDatabase database;

  public final androidx.room.EntityInsertionAdapter<GenericSearchModel> insertionAdapter;

  public final androidx.room.EntityDeletionOrUpdateAdapter<GenericSearchModel> deleteAdapter;

  public RecentSearchDaoImpl(androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<GenericSearchModel>(database) {
      @Override
      public String createQuery() {
        // There are ten placeholders, and bind() binds them in this column order.
        return "INSERT OR REPLACE INTO `RecentSearchModel`(`key`,`value`,`moduleName`,`logo`,`isSelected`,`extraField1`,`currentDate`,`frequency`,`jsonObject`,`groupStart`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, GenericSearchModel value) {
        if (value.key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key);
        }
        if (value.value == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.value);
        }
        if (value.moduleName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.moduleName);
        }
        if (value.logo == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.logo);
        }
        // isSelected is a nullable Boolean with three states: null binds SQL NULL, true binds 1
        // and false binds 0.
        final Integer _tmp;
        if (value.isSelected == null) {
          _tmp = null;
        } else {
          _tmp = value.isSelected ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.extraField1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.extraField1);
        }
        // currentDate and frequency are bound without a null branch, so these two columns are
        // never written as NULL.
        stmt.bindLong(7, value.currentDate);
        stmt.bindLong(8, value.frequency);
        if (value.jsonObject == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.jsonObject);
        }
        final int _tmp_1;
        // Unlike isSelected, groupStart has no null branch, so it is always stored as either 1 or
        // 0.
        _tmp_1 = value.groupStart ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    }
;
    this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<GenericSearchModel>(database) {
      @Override
      public String createQuery() {
        // Deletes by key alone: all other fields of the passed model are ignored.
        return "DELETE FROM `RecentSearchModel` WHERE `key` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, GenericSearchModel value) {
        // A null key binds NULL, and because key = NULL is never true in SQL, the statement then
        // deletes nothing.
        if (value.key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key);
        }
      }
    }
;
    new AtomicBoolean(false);
  }
}
