/*
 * Keeps one SQLiteOpenHelper per process over three tables: payment history rows filed by module
 * name and save time, seat rows replaced by seat id, and show rows per movie, hall and date.
 * Callers reach it through getInstance. Writes go through getWritableDatabase and reads through
 * getReadableDatabase, and each read turns its cursor rows into model objects and closes the
 * cursor in a finally block. The seven save methods forward to insertModulePayload, and
 * getScreenPosition compares two queries over the stored seats to pick the side the screen is
 * drawn on.
 */
package app.brividex.core.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.Gravity;

import java.util.ArrayList;
import java.util.List;

import app.booking.model.cinema.SeatInfo;
import app.booking.model.cinema.ShowTimeEntry;
import app.model.recent.ModulePayload;

/**
 * The app's local database: the recent payments of each module (ModuleHistory), the seat layout
 * of the show being booked (MovieSeats) and the shows of the movie being viewed (Auditorium).
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising DATABASE_VERSION makes SQLiteOpenHelper call onUpgrade, which discards every table.
     */
    private static final String DATABASE_NAME = "briviDexDb";
    private static final int DATABASE_VERSION = 1;

    /**
     * The shared instance is created on the first getInstance call and is never cleared.
     */
    private static DatabaseHelper instance;

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // Keeping the application context means the long-lived instance holds no reference to
            // a shorter-lived caller such as an activity.
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // ModuleHistory has no key, so saving the same payload twice stores two rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS ModuleHistory (moduleName TEXT, datetime INTEGER, moduleJson TEXT)");
        // seatID is the key, which lets insertSeat overwrite a seat that is already stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS MovieSeats (seatID TEXT PRIMARY KEY, sectionLabel TEXT, rowLabel TEXT, seatLabel TEXT, seatRow INTEGER, seatColumn INTEGER, showID TEXT, seatStatus TEXT, seatMessage TEXT)");
        // showId is the key, so a show id is stored once whatever its movie, hall or date columns
        // hold.
        db.execSQL("CREATE TABLE IF NOT EXISTS Auditorium (movieId TEXT, hallId TEXT, auditoriumId TEXT, auditoriumName TEXT, showId TEXT PRIMARY KEY, showTime TEXT, showDate TEXT, theatreApi TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // All three tables are dropped before onCreate rebuilds them, so stored history, seats and
        // shows are lost on any version change.
        db.execSQL("DROP TABLE IF EXISTS ModuleHistory");
        db.execSQL("DROP TABLE IF EXISTS MovieSeats");
        db.execSQL("DROP TABLE IF EXISTS Auditorium");
        onCreate(db);
    }

    /** Saves a payment under its module name and save time, for the module's recent list. */
    public void insertModulePayload(ModulePayload payload) {
        ContentValues values = new ContentValues();
        values.put("moduleName", payload.getModuleName());
        values.put("datetime", payload.getDateTime());
        values.put("moduleJson", payload.getModuleJson());
        getWritableDatabase().insert("ModuleHistory", null, values);
    }

    /**
     * The seven methods from here to saveModulePayload are aliases, and each stores through
     * insertModulePayload.
     */
    public void insert(ModulePayload payload) {
        insertModulePayload(payload);
    }

    public void insertRecent(ModulePayload payload) {
        insertModulePayload(payload);
    }

    public void insertRecentPayment(ModulePayload payload) {
        insertModulePayload(payload);
    }

    public void addRecentTransaction(ModulePayload payload) {
        insertModulePayload(payload);
    }

    public void saveRecent(ModulePayload payload) {
        insertModulePayload(payload);
    }

    public void saveModule(ModulePayload payload) {
        insertModulePayload(payload);
    }

    public void saveModulePayload(ModulePayload payload) {
        insertModulePayload(payload);
    }

    /** The payments saved under this module name, newest first. */
    public List<ModulePayload> getModulePayloads(String moduleName) {
        List<ModulePayload> payloads = new ArrayList<>();
        // The larger stored datetime comes first. When no row matches, the method returns an empty
        // list.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT moduleName, datetime, moduleJson FROM ModuleHistory WHERE moduleName = ? ORDER BY datetime DESC",
                new String[]{moduleName});
        try {
            while (cursor.moveToNext()) {
                ModulePayload payload = new ModulePayload();
                payload.setModuleName(cursor.getString(0));
                payload.setDateTime(cursor.getLong(1));
                payload.setModuleJson(cursor.getString(2));
                payloads.add(payload);
            }
        } finally {
            cursor.close();
        }
        return payloads;
    }

    public void insertSeat(SeatInfo seat) {
        ContentValues values = new ContentValues();
        values.put("seatID", seat.getSeatId());
        values.put("sectionLabel", seat.getSectionLabel());
        values.put("rowLabel", seat.getRowLabel());
        values.put("seatLabel", seat.getSeatLabel());
        values.put("seatRow", seat.getLogicalRow());
        values.put("seatColumn", seat.getLogicalColumn());
        values.put("showID", seat.getShowId());
        values.put("seatStatus", seat.getShowSeatStatus());
        values.put("seatMessage", seat.getMessage());
        // CONFLICT_REPLACE swaps out an existing row with the same seatID, so reloading a layout
        // updates the seats instead of failing.
        getWritableDatabase().insertWithOnConflict("MovieSeats", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The stored seat with this id, or null. */
    public SeatInfo getSeat(String seatId) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM MovieSeats WHERE seatID = ?", new String[]{seatId});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            SeatInfo seat = new SeatInfo();
            // Columns are read by name because SELECT * leaves their order to the table
            // definition.
            seat.setSeatId(cursor.getString(cursor.getColumnIndex("seatID")));
            seat.setSectionLabel(cursor.getString(cursor.getColumnIndex("sectionLabel")));
            seat.setRowLabel(cursor.getString(cursor.getColumnIndex("rowLabel")));
            seat.setSeatLabel(cursor.getString(cursor.getColumnIndex("seatLabel")));
            seat.setLogicalRow(cursor.getInt(cursor.getColumnIndex("seatRow")));
            seat.setLogicalColumn(cursor.getInt(cursor.getColumnIndex("seatColumn")));
            seat.setShowId(cursor.getString(cursor.getColumnIndex("showID")));
            seat.setShowSeatStatus(cursor.getString(cursor.getColumnIndex("seatStatus")));
            seat.setMessage(cursor.getString(cursor.getColumnIndex("seatMessage")));
            return seat;
        } finally {
            cursor.close();
        }
    }

    /**
     * Where the screen is drawn: Gravity.TOP when the stored layout's first logical row holds the
     * alphabetically first row label (the row nearest the screen), else Gravity.BOTTOM.
     */
    public int getScreenPosition() {
        // Gives the row label of the seat with the smallest seatRow, ignoring seats without a
        // label.
        Cursor first = getReadableDatabase().rawQuery(
                "SELECT rowLabel FROM MovieSeats WHERE rowLabel IS NOT NULL AND rowLabel != '' ORDER BY CAST(seatRow AS INT) ASC LIMIT 1", null);
        // Gives the smallest row label in text order, so "A" sorts before "B" and "10" sorts
        // before "9".
        Cursor lowest = getReadableDatabase().rawQuery(
                "SELECT rowLabel FROM MovieSeats WHERE rowLabel IS NOT NULL AND rowLabel != '' ORDER BY rowLabel ASC LIMIT 1", null);
        try {
            // Example: seatRow 0 is labelled A and A is the lowest label, so the result is TOP. If
            // seatRow 0 is labelled J while an A row exists, the result is BOTTOM. An empty table
            // also gives BOTTOM because moveToFirst fails.
            if (first.moveToFirst() && lowest.moveToFirst() && first.getString(0).equals(lowest.getString(0))) {
                return Gravity.TOP;
            }
            return Gravity.BOTTOM;
        } finally {
            first.close();
            lowest.close();
        }
    }

    /** The shows of a movie in a hall on a date, as stored from the last now-showing response. */
    public List<ShowTimeEntry> getShows(String date, String movieId, String hallId) {
        List<ShowTimeEntry> shows = new ArrayList<>();
        // All three of date, movie id and hall id must match exactly. Each entry gets only showId,
        // showTime and theatreApi, so its label stays null.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT showId, showTime, theatreApi FROM Auditorium WHERE showDate = ? AND movieId = ? AND hallId = ?",
                new String[]{date, movieId, hallId});
        try {
            while (cursor.moveToNext()) {
                ShowTimeEntry show = new ShowTimeEntry();
                show.setShowId(cursor.getString(0));
                show.setShowTime(cursor.getString(1));
                show.setTheatreApi(cursor.getString(2));
                shows.add(show);
            }
        } finally {
            cursor.close();
        }
        return shows;
    }
}
