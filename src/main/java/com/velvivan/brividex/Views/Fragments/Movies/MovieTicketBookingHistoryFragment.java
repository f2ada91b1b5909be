/*
 * Lists the user's past movie tickets, or an empty-state view when there are none. onCreateView
 * only inflates the layout. onViewCreated then binds the views and wires a vertical RecyclerView
 * to a MovieHistoryAdapter, whose listener wraps this fragment. showBookingHistory is called with
 * the ticket list; it swaps the list into the adapter and chooses between the list and the
 * no-ticket view. A storage permission check asks for write access and shows a dialog if it is
 * denied.
 */
package com.velvivan.brividex.Views.Fragments.Movies;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NumitoBoldTextView;

import androidx.core.app.ActivityCompat;

import app.booking.model.cinema.MyMovieTicket;
import airline.booking.ui.MovieHistoryAdapter;
import app.ui.base.TransactionBaseFragment;
import f.q.a.g.d.movie.ClearHistoryClickListener;
import f.q.a.g.d.movie.DismissHistoryDialogListener;
import f.q.a.g.d.movie.TicketHistoryCallback;
import app.ui.util.FeatureHelper;

import java.util.List;

public class MovieTicketBookingHistoryFragment extends TransactionBaseFragment {

    @BindView(R.id.rv_history)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_no_flight_ticket)
    public NumitoBoldTextView ivNoFlightTicket;
    @BindView(R.id.listLayout)
    public RelativeLayout listLayout;
    @BindView(R.id.tv_error)
    public TextView errorText;


    /**
     * Both are created in onViewCreated; until then adapter is null, and showBookingHistory shows
     * only the no-ticket view.
     */
    public RecyclerView.LayoutManager layoutManager;
    public MovieHistoryAdapter adapter;
    public static final int defaultCode = 0;


    public MovieTicketBookingHistoryFragment() {
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_flightbooking_history, container, false);
    }

    /**
     * Only the write permission is checked. The request goes through ActivityCompat with the
     * activity rather than the fragment's own requestPermissions. It returns false right after
     * asking.
     */
    public final boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!FeatureHelper.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1003);
                return false;
            }
            return true;
        }
        return true;
    }

    public void showBookingHistory(List<MyMovieTicket> movies) {

        if (listLayout != null)
            listLayout.setVisibility(View.VISIBLE);

        if (errorText != null)
            errorText.setVisibility(View.GONE);

        // recyclerView needs no null check here, because adapter is non-null only after
        // onViewCreated has bound the views.
        if (adapter != null) {
            // A null or empty list hides the grid and shows the no-ticket view, leaving the
            // adapter's previous list in place.
            if (movies != null && movies.size() != 0) {
                // The list is passed by reference, not copied, so later changes by the caller are
                // seen by the adapter.
                adapter.movies = movies;
                // tell the adapter's observers that the data changed
                adapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.VISIBLE);
                if (ivNoFlightTicket != null)
                    ivNoFlightTicket.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                if (ivNoFlightTicket != null)
                    ivNoFlightTicket.setVisibility(View.VISIBLE);
            }
        } else {
            if (ivNoFlightTicket != null)
                ivNoFlightTicket.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1003: {
                int size = grantResults.length;
                // Only the first result is checked, since a single permission was requested. An
                // empty array, as when the request is interrupted, counts as a denial and shows
                // the dialog.
                if (size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // nothing to do once the permissions are granted
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    builder.setTitle(getString(R.string.permission_grant_title));
                    builder.setMessage(getString(R.string.permission_request_message));
                    // OK and Not Now go to separate listener classes; the back button cannot close
                    // the dialog, because it is not cancelable.
                    builder.setPositiveButton("OK", new ClearHistoryClickListener(MovieTicketBookingHistoryFragment.this));
                    builder.setNegativeButton("Not Now", DismissHistoryDialogListener.INSTANCE);
                    builder.show();
                }
                break;
            }
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MovieHistoryAdapter();
        recyclerView.setAdapter(adapter);
        // The callback wraps this fragment and is attached after the adapter is set on the
        // RecyclerView.
        adapter.listener = new TicketHistoryCallback(MovieTicketBookingHistoryFragment.this);


    }
}
