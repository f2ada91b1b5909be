/*
 * Hosts a two-page ViewPager, each page a FragmentRequestMoneySentReceived, with the first tab
 * using the received tab layout and the second the sent tab layout. Page changes and tab
 * selections go to TabPageChangeListener and TabSelectionListener, which receive this fragment.
 * highlightTab colours the chosen tab's text, and sendRequestEvent posts a MessageModel on the
 * activity-scoped LiveDataViewModel.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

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

import app.requestmoney.contact.TabPageChangeListener;
import app.requestmoney.contact.TabSelectionListener;
import app.model.remit.MessageModel;
import app.ui.adapter2.FragmentListPagerAdapter;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelProviders;

public class RequestMoneyLogListFragment extends TransactionBaseFragment {


    public FragmentListPagerAdapter pagerAdapter;

    public List<Fragment> fragments;
    @BindView(R.id.requestMoneyViewPager)
    public ViewPager requestMoneyViewPager;
    @BindView(R.id.requestMoneyTabLayout)
    public TabLayout requestMoneyTabLayout;


    /**
     * Used only while onCreateView builds the pages and then set to null; the pages stay reachable
     * through fragments and the adapter.
     */
    public FragmentRequestMoneySentReceived receivedFragment, sentFragment;

    @Override
    public void onTransactionReady() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_money_log_list, container, false);
        viewUnbinder = ButterKnife.bind(this, view);


        String title = getString(R.string.request_activity);
        listener.showToast(title);


        List<String> tabTitle = new ArrayList<>();
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());


        // The order of this list sets the tab order: index 0 gets the received tab layout and
        // index 1 the sent tab layout.
        fragments = new ArrayList<>();
        receivedFragment = new FragmentRequestMoneySentReceived();
        fragments.add(receivedFragment);

        sentFragment = new FragmentRequestMoneySentReceived();
        fragments.add(sentFragment);


        pagerAdapter.fragments = fragments;
        // The limit equals the page count (2), so both pages stay created while the user swipes
        // between them.
        requestMoneyViewPager.setOffscreenPageLimit(fragments.size());
        requestMoneyViewPager.setAdapter(pagerAdapter);

        // This builds the tabs from the adapter, so it must run before getTabAt, which would
        // otherwise return null.
        requestMoneyTabLayout.setupWithViewPager(requestMoneyViewPager);

        requestMoneyViewPager.addOnPageChangeListener(new TabPageChangeListener(this));

        // A missing tab makes getTabAt return null; the resulting exception is logged and skips
        // the custom views and the tab listener.
        try {
            //replace tab titles with custom layouts
            requestMoneyTabLayout.getTabAt(0).setCustomView(R.layout.tab_request_recieved);
            requestMoneyTabLayout.getTabAt(1).setCustomView(R.layout.tab_request_sent);


            requestMoneyTabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        } catch (NullPointerException e) {
            Log.d("APPEXCEPTION", "Please initialize tab adapter with proper data");
        }
        highlightTab(0);
        //clear all reference
        receivedFragment = null;
        sentFragment = null;
        return view;
    }

    /**
     * Wraps the type string in a MessageModel and posts it on the shared liveData; any exception,
     * such as from a missing activity, is printed and swallowed.
     */
    public void sendRequestEvent(String type) {
        try {
            MessageModel messageModel = new MessageModel(type);
            ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.setValue(messageModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets both tabs to the message text colour, then colours the tab at position (0 or 1) with
     * the primary colour; each custom view must be a TextView for the casts to hold.
     */
    public final void highlightTab(int position) {

        TextView firstTab = (TextView) requestMoneyTabLayout.getTabAt(0).getCustomView();
        TextView secondTab = (TextView) requestMoneyTabLayout.getTabAt(1).getCustomView();


        firstTab.setTextColor(getResources().getColor(R.color.generic_dialog_message_text_color));
        secondTab.setTextColor(getResources().getColor(R.color.generic_dialog_message_text_color));


        TextView selectedTab = (TextView) requestMoneyTabLayout.getTabAt(position).getCustomView();
        selectedTab.setTextColor(getResources().getColor(R.color.colorPrimary));
    }


}
