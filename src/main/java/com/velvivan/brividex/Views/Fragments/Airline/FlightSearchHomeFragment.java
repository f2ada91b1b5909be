/*
 * Sets up the flight search screen as a two-tab pager of AirlineFragment pages, one-way first and
 * round trip second, with custom tab views. Views are bound in onViewCreated rather than in
 * onCreateView. When the base class reports a transaction ready, the pending title and arguments
 * are passed to the host activity.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.AirlineActivity;

import app.ui.adapter2.FragmentListPagerAdapter;
import app.airline.listeners.SearchTabPageListener;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FlightSearchHomeFragment extends TransactionBaseFragment {


    @BindView(R.id.searchViewPager)
    public ViewPager viewPager;
    @BindView(R.id.flightTabLayout)
    public TabLayout tabLayout;

    public FragmentListPagerAdapter pagerAdapter;

    public List<Fragment> fragments;

    public AirlineFragment onewayFragment, roundTripFragment;

    public int pageIndex = 0;

    @Override
    public void onTransactionReady() {
        AirlineActivity host = (AirlineActivity) getActivity();
        if (host != null) {
            // The pending title and arguments are handed over only while the fragment is attached
            // to an activity.
            host.onPinEntered(consumePendingTitle(), consumePendingArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_flight_home, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ButterKnife.bind(this, view);

        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());

        onewayFragment = new AirlineFragment();
        roundTripFragment = new AirlineFragment();

        fragments = new ArrayList<>();
        fragments.add(onewayFragment);
        fragments.add(roundTripFragment);

        pagerAdapter.fragments = fragments;
        // With the limit equal to the page count, both search forms stay alive when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new SearchTabPageListener(this));

        // getTabAt returns null if the tabs were not created, so the resulting
        // NullPointerException is caught and only logged.
        try {
            tabLayout.getTabAt(0).setCustomView(R.layout.tab_oneway);
            tabLayout.getTabAt(1).setCustomView(R.layout.tab_twoway);
        } catch (NullPointerException e) {
            Log.d("IMEEXCEPTION", "Please initialize tab adapter with proper data");
        }

        // The pager keeps the pages through fragments, so these fields are needed only during
        // setup.
        onewayFragment = null;
        roundTripFragment = null;

        // Only a fresh creation forces the first tab; after a restore, the pager keeps its saved
        // page.
        if(savedInstanceState == null){
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {

    }

}
