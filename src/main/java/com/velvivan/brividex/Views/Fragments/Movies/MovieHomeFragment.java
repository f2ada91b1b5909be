/*
 * Shows a two-tab screen with a movie list page and a hall list page in a ViewPager, with a
 * TabLayout on top. onCreateView inflates the layout, binds the views and sets the toolbar title
 * through listener. onViewCreated then builds the pager adapter, links the tabs to the pages and
 * colors the first tab. It also adds a page-change listener and a tab-selection listener, and both
 * hold this fragment. updateTabColors recolors the tabs for a given position. onTransactionReady
 * hands a pending title and pending arguments to the host activity.
 */
package com.velvivan.brividex.Views.Fragments.Movies;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.AirlineActivity;

import app.booking.model.cinema.MovieNowShowingResponse;
import app.booking.model.cinema.TheatreListResponse;
import app.ui.adapter2.FragmentListPagerAdapter;
import app.ui.base.TransactionBaseFragment;
import f.q.a.g.d.movie.MovieHomePageListener;
import f.q.a.g.d.movie.MovieHomeTabListener;

import java.util.ArrayList;
import java.util.List;

public class MovieHomeFragment extends TransactionBaseFragment {
    @BindView(R.id.flightTabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.searchViewPager)
    public ViewPager viewPager;

    public List<TheatreListResponse> items = new ArrayList<>();
    public FragmentListPagerAdapter pagerAdapter;
    public List<Fragment> fragments;
    public List<MovieNowShowingResponse> ticketItems;
    public MovieListFragment movieListFragment;
    public HallListFragment hallListFragment;

    public MovieHomeFragment() {
        new ArrayList<>();
    }

    @Override
    public void onTransactionReady() {
        // getActivity() returns null once the fragment is detached, and then nothing is forwarded;
        // a host of any other type makes the cast throw ClassCastException.
        AirlineActivity a = (AirlineActivity) getActivity();
        if (a != null) a.onPinEntered(consumePendingTitle(), consumePendingArguments());
    }

    @Override
    public void onAttachFragment(Fragment fragment) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view =
                inflater.inflate(R.layout.fragment_flight_home, container, false);
        ButterKnife.bind(this,view);

        // listener must already be set when the view is built, or this throws
        // NullPointerException.
        String title=getResources().getString(R.string.movie_ticket_booking);
        listener.setToolbarTitle(title);

        return view;
    }

    /**
     * Resets tabs 0 and 1 to the message text color, then paints tab pos with colorPrimary.
     * Example: pos 1 leaves tab 0 in the message color and tab 1 in colorPrimary. pos must be 0 or
     * 1, and both tabs need TextView custom views, so this only works after onViewCreated has set
     * them.
     */
    public final void updateTabColors(int pos) {
        ((TextView) tabLayout
                .getTabAt(0).getCustomView())
                .setTextColor(
                        getResources().getColor(R.color.generic_dialog_message_text_color));
        ((TextView) tabLayout
                .getTabAt(1).getCustomView())
                .setTextColor(
                        getResources().getColor(R.color.generic_dialog_message_text_color));
        ((TextView) tabLayout.getTabAt(pos).getCustomView())
                .setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binds again on the view already bound in onCreateView, so the fields point at the same
        // two views as before.
        ButterKnife.bind(this, view);
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());
        movieListFragment = new MovieListFragment();
        hallListFragment = new HallListFragment();
        fragments = new ArrayList<>();
        fragments.add(movieListFragment);
        fragments.add(hallListFragment);
        // The adapter reads its pages from this list, so the list order is the tab order: position
        // 0 is movies and position 1 is halls.
        pagerAdapter.fragments = fragments;
        // A limit equal to the page count, 2 here, keeps both pages alive while swiping, so
        // neither is rebuilt.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter and replaces any existing tabs, so
        // it must come after setAdapter and before the custom views are set.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new MovieHomePageListener(this));

        // getTabAt returns null when the adapter gave fewer than two pages; the
        // NullPointerException is caught and logged, and the tab listener is then not added.
        try {
            tabLayout.getTabAt(0).setCustomView(R.layout.tab_movie_movie);
            tabLayout.getTabAt(1).setCustomView(R.layout.tab_movie_hall);

            // register the tab selection listener only once
            MovieHomeTabListener tabListener = new MovieHomeTabListener(this);
            tabLayout.addOnTabSelectedListener(tabListener);
        } catch (NullPointerException e) {
            Log.d("APPEXCEPTION", "Please initialize tab adapter with proper data");
        }

        updateTabColors(0);
        // The pages stay reachable through fragments and the adapter; only these two direct
        // references are dropped.
        movieListFragment = null;
        hallListFragment = null;

        // Only on first creation; after recreation the ViewPager keeps the page it restored.
        if (savedInstanceState == null) viewPager.setCurrentItem(0);

    }


}
