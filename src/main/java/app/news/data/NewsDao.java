package app.news.data;

import d.v.c_2;
import d.v.e_2;
import d.v.h_2;

/**
 * Writes News rows and clears the News table through the database given to the constructor.
 */
public final class NewsDao implements NewsItem {
  public final e_2 __db;

  public final c_2 __insertionAdapterOfNews;

  public final h_2 __preparedStmtOfClearAll;

  public NewsDao(final e_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfNews = new c_2(__db) {
      @Override
      public String b() {
        // Column order here fixes the bind indices below: 1 is id, 11 is categoryPriority. OR
        // REPLACE makes a row that breaks a unique constraint replace the old row instead of
        // failing.
        return "INSERT OR REPLACE INTO `News`(`id`,`title`,`linkUrl`,`description`,`publishedDate`,`timeStamp`,`category`,`source`,`logoUrl`,`sourcePriority`,`categoryPriority`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(d.x.a.f.e_2 statement, Object o) {
        News value = (News) o;
        // A null field is bound as NULL rather than skipped, so all eleven placeholders always get
        // a value.
        if (value.getId() == null) {
          statement.c.bindNull(1);
        } else {
          statement.c.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          statement.c.bindNull(2);
        } else {
          statement.c.bindString(2, value.getTitle());
        }
        if (value.getLinkUrl() == null) {
          statement.c.bindNull(3);
        } else {
          statement.c.bindString(3, value.getLinkUrl());
        }
        if (value.getDescription() == null) {
          statement.c.bindNull(4);
        } else {
          statement.c.bindString(4, value.getDescription());
        }
        if (value.getPublishedDate() == null) {
          statement.c.bindNull(5);
        } else {
          statement.c.bindString(5, value.getPublishedDate());
        }
        if (value.getTimeStamp() == null) {
          statement.c.bindNull(6);
        } else {
          statement.c.bindString(6, value.getTimeStamp());
        }
        if (value.getCategory() == null) {
          statement.c.bindNull(7);
        } else {
          statement.c.bindString(7, value.getCategory());
        }
        if (value.getSource() == null) {
          statement.c.bindNull(8);
        } else {
          statement.c.bindString(8, value.getSource());
        }
        if (value.getLogoUrl() == null) {
          statement.c.bindNull(9);
        } else {
          statement.c.bindString(9, value.getLogoUrl());
        }
        if (value.getSourcePriority() == null) {
          statement.c.bindNull(10);
        } else {
          statement.c.bindString(10, value.getSourcePriority());
        }
        if (value.getCategoryPriority() == null) {
          statement.c.bindNull(11);
        } else {
          statement.c.bindString(11, value.getCategoryPriority());
        }
      }
    };
    this.__preparedStmtOfClearAll = new h_2(__db) {
      @Override
      public String b() {
        // Deletes every row of News; the table itself stays.
        return "DELETE from News";
      }
    };
  }

  public void clearAll() {
    final d.x.a.f.e_2 _stmt = __preparedStmtOfClearAll.a();
    __db.b();
    try {
      _stmt.b();
      __db.j();
    } finally {
      __db.f();
      __preparedStmtOfClearAll.c(_stmt);
    }
  }
}
