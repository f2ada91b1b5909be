/*
 * Shows now-showing movies in a two-column grid and leaves loading to the host MovieHomeActivity.
 * onCreateView binds the views and builds the adapter, with this fragment as both its host and its
 * listener. Loading is requested in two cases: when the tab becomes visible while the adapter is
 * empty, and when the retry button is tapped. Both cases cast the activity to MovieHomeActivity
 * and call loadMovies.
 */
package com.velvivan.brividex.Views.Fragments.Movies;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.MovieHomeActivity;

import app.booking.model.cinema.MovieNowShowingResponse;
import app.movies.adapter.MovieListAdapter;
import app.ui.base.BaseFragment;

import java.util.List;

public class MovieListFragment extends BaseFragment implements MovieListAdapter.MovieListHost, MovieListAdapter.MovieListener {

    @BindView(R.id.rv_movieList)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_wrapper)
    public LinearLayout wrapper;
    @BindView(R.id.btn_retry)
    public TextView btnRetry;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    /**
     * Created in setupRecyclerView, so it stays null until onCreateView has run; the visibility
     * check below relies on that null test.
     */
    public MovieListAdapter adapter;
    public List<MovieNowShowingResponse> items;

    public MovieListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_list, container, false);
        ButterKnife.bind(this, view);
        setupRecyclerView();
        return view;


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // setUserVisibleHint can arrive before the view exists. The delay gives onCreateView a
        // chance to create the adapter before it is inspected.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // load the movies when the list is still empty once the tab is shown
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This runs 200 ms after the call, so adapter and getActivity() are read at that point.
                    // The host must be a MovieHomeActivity, or the cast throws.
                    if (adapter != null && getActivity() != null && adapter.getItemCount() <= 0) {
                        ((MovieHomeActivity) getActivity()).loadMovies();
                    }
                }
            }, 200);


        }
    }


    /**
     * Starts with the grid shown and the retry wrapper hidden; this class never shows the wrapper
     * itself.
     */
    public void setupRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
        wrapper.setVisibility(View.GONE);
        adapter = new MovieListAdapter(getContext(), this, this);

        // Two columns, scrolling vertically; GridLayoutManager borrows its orientation constant
        // from LinearLayoutManager.
        final GridLayoutManager m = new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(m);
        recyclerView.setAdapter(adapter);
        // Retry makes the same loadMovies call on the host as the visibility check, casting the
        // activity to MovieHomeActivity.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MovieHomeActivity) getActivity()).loadMovies();
            }
        });
    }


}
