/*
 * Builds a cinema seat map from the local MovieSeats table and shows it in a zoomable grid, then
 * reports the chosen seats to the date picker screen. onCreateView reads the show arguments and
 * finds the highest row and column numbers. It then queries every row and column pair, filling
 * gaps with Empty placeholders and putting a heading cell before each row. The flattened list goes
 * to a SeatAdapter on a staggered grid with one span per cell of a row. updateSelection later
 * reads selectedSeats and pushes the count, the total price and the joined seat labels into the
 * MovieDatePickerFragment reached through seatListener.
 */
package com.velvivan.brividex.Views.Fragments.Movies;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.otaliastudios.zoom.ZoomEngine;
import com.otaliastudios.zoom.ZoomLayout;
import com.velvivan.brividex.R;

import app.brividex.core.data.DatabaseHelper;
import app.booking.model.cinema.SeatInfo;
import app.movies.adapter.SeatAdapter;
import app.ui.movie.SeatStatus;
import app.ui.base.BaseFragment;
import f.q.a.g.d.movie.SeatActionCallback;
import f.q.a.g.d.movie.SeatFragmentCallback;
import f.q.a.g.d.movie.ZoomIncreaseRunnable;

import java.util.ArrayList;
import java.util.List;

public class SeatFragment extends BaseFragment {

    @BindView(R.id.seatRecyclerView)
    public RecyclerView seatRecyclerview;
    @BindView(R.id.zoomLayout)
    public ZoomLayout zoomLayout;
    @BindView(R.id.tv_screenTop)
    public TextView screenTop;
    @BindView(R.id.tv_screenBottom)
    public TextView screenBottom;
    public SeatAdapter seatAdapter;
    public SeatSelectionListener seatListener;
    public SeatInfo seatInfo;
    public String title = "";
    public String theaterApi;
    public String sectionId;
    public String showId;
    public String priceMapId;
    public String ticketCategoryId;
    /**
     * Read by updateSelection as it stands at call time; a null or empty list hides the date
     * picker's seat layout.
     */
    public List<SeatInfo> selectedSeats = new ArrayList<>();
    /**
     * Flattened row by row: each row is its heading cell followed by one cell per column,
     * placeholders included.
     */
    public List<SeatInfo> seatList = new ArrayList<>();
    /**
     * Highest seatRow found in MovieSeats; the build loop produces one grid row per value from 1
     * up to it.
     */
    public int rowCount = 0;
    /**
     * Highest seatColumn found; it is raised by one after the build so the grid has a span for the
     * heading cell.
     */
    public int columnCount = 0;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_movie_seat, container, false);
        ButterKnife.bind(this, rootView);
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                this.theaterApi = bundle.getString("theaterAPI");
                this.sectionId = bundle.getString("sectionID");
                this.showId = bundle.getString("showID");
                this.priceMapId = bundle.getString("priceMapID");
                this.ticketCategoryId = bundle.getString("ticketCategoryID");
            }
            SQLiteDatabase database = DatabaseHelper.getInstance(getContext().getApplicationContext()).getWritableDatabase();
            // Both columns are cast to INT so MAX compares numbers, not text; as text "10" would
            // sort below "9".
            String selectQuery = "select MAX(CAST(seatRow AS INT)),MAX(CAST(seatColumn AS INT)) from MovieSeats";
            Cursor cursor = database.rawQuery(selectQuery, null);
            // Starts at {0, 0}, so with no result row both counts stay 0 and the build loop below
            // adds no rows.
            int[] rowCol = {0, 0};
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                rowCol[0] = cursor.getInt(0);
                rowCol[1] = cursor.getInt(1);
            }
            rowCount = rowCol[0];
            columnCount = rowCol[1];
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        DatabaseHelper databaseHelperHelper = DatabaseHelper.getInstance(getActivity().getApplicationContext());
        int lastColumn1 = columnCount;
        int lastRow1 = rowCount;
        SeatStatus seatStatus = SeatStatus.Info;
        SeatStatus seatStatus2 = SeatStatus.Empty;
        SQLiteDatabase database = databaseHelperHelper.getWritableDatabase();
        ArrayList<SeatInfo> list = new ArrayList<>();
        int step;
        // Despite the names, columnStart and columnEnd walk seatRow numbers; the inner loop walks
        // the columns.
        int columnStart;
        int columnEnd;
        int rowBuffer = 0;
        // rows run top-down for one screen position and bottom-up otherwise
        if (databaseHelperHelper.getScreenPosition() == 48) {
            columnStart = 1;
            columnEnd = lastRow1;
            step = 1;
        }
        else {
            columnStart = lastRow1;
            columnEnd = 1;
            step = -1;
        }
        // Ascending stops once columnStart passes columnEnd; descending stops once it drops below
        // 1. With 3 rows and step -1, rows 3, 2, 1 are built; with 0 rows neither direction runs.
        while (true) {
            if (step > 0) {
                if (!(columnStart <= columnEnd)) {
                    break;
                }
            } else if (!(columnEnd <= columnStart)) {
                break;
            }
            ArrayList<SeatInfo> rowSeats = new ArrayList<>();
            // One query per cell, so 10 rows of 20 columns take 200 queries; every row gets
            // exactly lastColumn1 cells whether or not seats exist.
            for (int r = 1; r <= lastColumn1; r++) {
                String selectQuery = "select * from MovieSeats where seatRow = ? and seatColumn = ?";
                Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(columnStart), String.valueOf(r)});
                // A missing position becomes an Empty placeholder, which keeps column alignment;
                // its row label is " " when ascending and "" when descending.
                if (cursor == null || cursor.getCount() <= 0) {
                    SeatInfo seatInfo = new SeatInfo();
                    if (step > 0) {
                        seatInfo.setRowLabel(" ");
                    }
                    else {
                        seatInfo.setRowLabel("");
                    }
                    seatInfo.setShowSeatStatus(seatStatus2.name());
                    rowSeats.add(seatInfo);
                } else {
                    // Only the first matching record is read if a position appears more than once.
                    cursor.moveToFirst();
                    SeatInfo seatInfo2 = new SeatInfo();
                    seatInfo2.setLogicalColumn(cursor.getInt(cursor.getColumnIndex("seatColumn")));
                    seatInfo2.setLogicalRow(cursor.getInt(cursor.getColumnIndex("seatRow")));
                    seatInfo2.setMessage(cursor.getString(cursor.getColumnIndex("seatMessage")));
                    seatInfo2.setRowLabel(cursor.getString(cursor.getColumnIndex("rowLabel")));
                    seatInfo2.setSeatId(cursor.getString(cursor.getColumnIndex("seatID")));
                    seatInfo2.setSeatLabel(cursor.getString(cursor.getColumnIndex("seatLabel")));
                    seatInfo2.setShowSeatStatus(cursor.getString(cursor.getColumnIndex("seatStatus")));
                    seatInfo2.setSectionLabel(cursor.getString(cursor.getColumnIndex("sectionLabel")));
                    seatInfo2.setShowId(cursor.getString(cursor.getColumnIndex("showID")));
                    rowSeats.add(seatInfo2);
                }
                if (cursor != null) cursor.close();
            }
            // prepend a row heading built from the first real seat of the row
            boolean headed = false;
            for (SeatInfo seatInfo1 : rowSeats) {
                // Status names are compared case-insensitively, so a stored status "empty" counts
                // as a gap just like a placeholder.
                if (!seatInfo1.getShowSeatStatus().equalsIgnoreCase(seatStatus2.name())) {
                    SeatInfo seatHeading = new SeatInfo();
                    seatHeading.setRowLabel(seatInfo1.getRowLabel());
                    seatHeading.setShowSeatStatus(seatStatus.name());
                    // rowBuffer is always 0 here, so the heading becomes the first cell of the
                    // row. Inserting while iterating works only because the loop breaks right
                    // after; another pass would throw ConcurrentModificationException. A row made
                    // only of placeholders gets an Empty placeholder in place of a heading.
                    rowSeats.add(rowBuffer, seatHeading);
                    headed = true;
                    break;
                }
            }
            if (!headed) {
                SeatInfo gapHeading = new SeatInfo();
                gapHeading.setRowLabel("");
                gapHeading.setShowSeatStatus(seatStatus2.name());
                rowSeats.add(rowBuffer, gapHeading);
            }
            // Each row adds lastColumn1 + 1 cells to the list.
            list.addAll(rowSeats);

            columnStart += step;
        }
        seatList = list;
        // Makes the span count equal to cells per row: 20 columns plus the heading give 21 spans,
        // so each row fills exactly one grid line.
        columnCount++;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        seatAdapter = new SeatAdapter(getActivity(), new SeatFragmentCallback(this));
        // Cells are laid out in list order, so row boundaries line up only because every row has
        // the same cell count.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL);
        seatRecyclerview.setLayoutManager(layoutManager);
        seatRecyclerview.setAdapter(seatAdapter);
        seatAdapter.seats = seatList;
        seatAdapter.notifyDataSetChanged();
        ZoomEngine engine = zoomLayout.getEngine();
        // Zooms in by 2% with animation, then runs ZoomIncreaseRunnable with this fragment 100 ms
        // later.
        engine.zoomTo(1.02f * engine.getZoom(), true);

        zoomLayout.postDelayed(new ZoomIncreaseRunnable(this), 100L);

        // For the BigMovies API (any letter case) the screen label is always at the bottom;
        // otherwise it is on top only for screen position 48, the same case in which rows run
        // ascending.
        if (theaterApi != null && theaterApi.equalsIgnoreCase("BigMovies")) {
            screenTop.setVisibility(View.GONE);
            screenBottom.setVisibility(View.VISIBLE);
        } else {
            int output = DatabaseHelper.getInstance(getActivity()).getScreenPosition();
            if(output == 48)
            {
                screenTop.setVisibility(View.VISIBLE);
                screenBottom.setVisibility(View.GONE);
            }
            else{
                screenTop.setVisibility(View.GONE);
                screenBottom.setVisibility(View.VISIBLE);
            }
        }
        return rootView;
    }

    /**
     * Does nothing without seatListener; otherwise redraws the adapter's selectedPosition cell.
     * seatListener must be a SeatActionCallback, or the cast below throws ClassCastException.
     */
    public final void updateSelection() {
        if (seatListener != null) {
            if (seatAdapter != null) {
                seatAdapter.notifyItemChanged(seatAdapter.selectedPosition);
            }
            SeatActionCallback callback = (SeatActionCallback) seatListener;
            List<SeatInfo> seats = selectedSeats;
            if (seats != null && seats.size() > 0) {
                callback.fragment.setSeatLayoutVisible(true);
                MovieDatePickerFragment datePicker = callback.fragment;
                datePicker.tvNoOfTickets.setText(String.valueOf(seats.size()));
                if (datePicker.dateResponse != null) {
                    int size = seats.size();
                    // Price of the category at selectedCategoryIndex times the seat count, e.g.
                    // 350.0 × 3 = 1050.0, shown as "Rs. 1050.00".
                    datePicker.ticketAmount = datePicker.dateResponse.getTicketPrices()
                            .get(datePicker.selectedCategoryIndex).getPrice() * size;
                    datePicker.tvTotalTicketAmount.setText("Rs. " + String.format("%.2f", datePicker.ticketAmount));
                }
                String seatText = "";
                // Labels are joined with ", ". BIGMOVIES uses the seat label alone, while other
                // APIs prefix the row label, so row "A" with seats "5" and "6" gives "A5, A6".
                for (SeatInfo seat : seats) {
                    if (datePicker.showInfo.getTheatreApi().equalsIgnoreCase("BIGMOVIES")) {
                        if (seatText.length() == 0) {
                            seatText = seat.getSeatLabel();
                            continue;
                        }
                        seatText = seatText + ", " + seat.getSeatLabel();
                        continue;
                    }
                    if (seatText.length() == 0) {
                        seatText = seat.getRowLabel() + seat.getSeatLabel();
                        continue;
                    }
                    seatText = seatText + ", " + seat.getRowLabel() + "" + seat.getSeatLabel();
                }
                datePicker.selectedSeats.setText(seatText);
            } else {
                callback.fragment.setSeatLayoutVisible(false);
            }
        }
    }

    /**
     * Declares no methods; updateSelection casts the listener to SeatActionCallback to reach the
     * date picker.
     */
    public interface SeatSelectionListener {
    }

}
