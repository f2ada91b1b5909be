/*
 * Writes News records to the Room "News" table and clears that table. The constructor builds a
 * reusable insert adapter and a shared delete statement, both tied to the same RoomDatabase.
 * clearAll uses the delete statement inside a transaction.
 */
package app.news.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NewsDao implements NewsItem {
  public final RoomDatabase __db;

  /**
   * Binds a News object into the INSERT OR REPLACE statement below, one placeholder per column.
   */
  public final EntityInsertionAdapter __insertionAdapterOfNews;

  /**
   * Shared statement that clearAll acquires and releases, so the compiled DELETE is reused across
   * calls.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearAll;

  public NewsDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNews = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a unique key replaces that
        // row instead of failing. Placeholders 1 to 11 follow the column list in order.
        return "INSERT OR REPLACE INTO `News`(`id`,`title`,`linkUrl`,`description`,`publishedDate`,`timeStamp`,`category`,`source`,`logoUrl`,`sourcePriority`,`categoryPriority`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object o) {
        // The cast fails with ClassCastException for anything but a News object.
        News value = (News) o;
        // Every nullable field goes through the same check: null becomes SQL NULL, otherwise the
        // value is bound. This avoids the exception that binding a null string would raise.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          // The Long id is unboxed here, which is safe because the null case was handled just
          // above.
          statement.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getLinkUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLinkUrl());
        }
        if (value.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDescription());
        }
        if (value.getPublishedDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPublishedDate());
        }
        if (value.getTimeStamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTimeStamp());
        }
        if (value.getCategory() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCategory());
        }
        if (value.getSource() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getSource());
        }
        if (value.getLogoUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getLogoUrl());
        }
        if (value.getSourcePriority() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getSourcePriority());
        }
        if (value.getCategoryPriority() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getCategoryPriority());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from News";
      }
    };
  }

  public void clearAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls back. The
    // finally block still hands the statement back for reuse.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }
}
