/*
 * Keeps recent search picks in the RecentSearchModel table through the Room database's writable
 * SupportSQLiteDatabase, using raw ContentValues and SQL rather than a DAO. insertSearch writes a
 * row with a fresh timestamp. getRecentSearches maps one module's rows back to GenericSearchModel
 * objects, ordered by that timestamp. deleteByKey removes rows by key.
 */
package app.brividex.helpers;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Utils.MyRoomDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The items last picked in the search lists, per module, kept in the RecentSearchModel table of
 * the app's Room database.
 */
public class RecentSearchRepository {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static RecentSearchRepository instance;

    public static RecentSearchRepository getInstance() {
        if (instance == null) {
            instance = new RecentSearchRepository();
        }
        return instance;
    }

    /**
     * Looked up on every call instead of being cached; it comes from the application-wide Room
     * instance.
     */
    private SupportSQLiteDatabase database() {
        return MyRoomDatabase.getInstance(BRIVIDEXApplication.instance).getOpenHelper().getWritableDatabase();
    }

    /** Saves a picked item (or refreshes it) as the newest of its module. */
    public void insertSearch(GenericSearchModel model) {
        ContentValues values = new ContentValues();
        values.put("key", model.key);
        values.put("value", model.value);
        values.put("moduleName", model.moduleName);
        values.put("logo", model.logo);
        // A nullable Boolean goes to a nullable column: null stays null, true becomes 1 and false
        // becomes 0.
        values.put("isSelected", model.isSelected == null ? null : (model.isSelected ? 1 : 0));
        values.put("extraField1", model.extraField1);
        values.put("currentDate", System.currentTimeMillis());
        // The saved frequency is one more than the model's: a model read back with 2 is written as
        // 3.
        values.put("frequency", model.frequency + 1);
        values.put("jsonObject", model.jsonObject);
        values.put("groupStart", model.groupStart ? 1 : 0);
        // With CONFLICT_REPLACE, a row that clashes on a unique key is deleted and this one is
        // inserted, so picking the same item again replaces its row instead of failing.
        database().insert("RecentSearchModel", SQLiteDatabase.CONFLICT_REPLACE, values);
    }

    /** The saved items of a module, newest first. */
    public List<GenericSearchModel> getRecentSearches(String moduleName) {
        List<GenericSearchModel> items = new ArrayList<>();
        Cursor cursor = database().query(
                "SELECT * FROM RecentSearchModel WHERE moduleName = ? ORDER BY currentDate DESC", new Object[]{moduleName});
        try {
            while (cursor.moveToNext()) {
                GenericSearchModel model = new GenericSearchModel(
                        cursor.getString(cursor.getColumnIndex("key")),
                        cursor.getString(cursor.getColumnIndex("value")),
                        cursor.getString(cursor.getColumnIndex("moduleName")));
                model.logo = cursor.getString(cursor.getColumnIndex("logo"));
                int selected = cursor.getColumnIndex("isSelected");
                // The isNull check keeps a stored null as null instead of reading it as false.
                model.isSelected = cursor.isNull(selected) ? null : cursor.getInt(selected) != 0;
                model.extraField1 = cursor.getString(cursor.getColumnIndex("extraField1"));
                model.currentDate = cursor.getLong(cursor.getColumnIndex("currentDate"));
                model.frequency = cursor.getLong(cursor.getColumnIndex("frequency"));
                model.jsonObject = cursor.getString(cursor.getColumnIndex("jsonObject"));
                model.groupStart = cursor.getInt(cursor.getColumnIndex("groupStart")) != 0;
                items.add(model);
            }
        } finally {
            // Closed in finally so the cursor is released even when reading a column throws.
            cursor.close();
        }
        return items;
    }

    public void deleteByKey(GenericSearchModel model) {
        // Removes every row with this key, whatever its moduleName.
        database().delete("RecentSearchModel", "key = ?", new Object[]{model.key});
    }
}
