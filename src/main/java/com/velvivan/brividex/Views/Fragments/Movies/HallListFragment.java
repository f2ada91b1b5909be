/*
 * Shows cinema halls in a three-column vertical grid backed by a HallListAdapter, with this
 * fragment as the adapter's listener. The hall data itself comes from the host activity: both the
 * retry button and becoming visible with an empty list call MovieHomeActivity.loadCinemaHalls. The
 * host must therefore be a MovieHomeActivity, because each of those calls casts getActivity() to
 * it.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.MovieHomeActivity;

import app.booking.model.cinema.TheatreListResponse;
import app.ui.base.BaseIMEFragment;
import app.movies.adapter.HallListAdapter;

import java.util.List;

public class HallListFragment extends BaseIMEFragment implements HallListAdapter.HallListener {
    @BindView(R.id.rv_movieList)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.ll_wrapper)
    public LinearLayout wrapper;
    @BindView(R.id.btn_retry)
    public TextView btnRetry;

    public HallListAdapter adapter;
    public List<TheatreListResponse> items;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before onCreateView has built the adapter, so the delayed
        // check below tests adapter and activity for null before use.
        if (isVisibleToUser) {
            // The 200 ms delay gives the page time to settle; loading runs only when the adapter
            // has no items, so switching back to a filled list does not refetch.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null && getActivity() != null && adapter.getItemCount() <= 0)
                        ((MovieHomeActivity) getActivity()).loadCinemaHalls();
                }
            }, 200);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_movie_list, container, false);
        ButterKnife.bind(this,v);
        setupViews();
        return v;
    }

    public void setupViews() {
        // The list starts visible and the message/retry wrapper hidden; nothing in this class
        // switches them back.
        recyclerView.setVisibility(View.VISIBLE);
        wrapper.setVisibility(View.GONE);
        adapter=new HallListAdapter(getContext(),this);
        // Three columns laid out vertically, not reversed, so items fill rows of three from the
        // top.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3,GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Retry asks the host activity to load the halls again, the same call used when the
        // fragment becomes visible with an empty list.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 ((MovieHomeActivity)getActivity()).loadCinemaHalls();
            }
        });
    }
}
