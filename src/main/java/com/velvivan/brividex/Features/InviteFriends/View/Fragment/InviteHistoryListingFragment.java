/*
 * Hosts the invite-history screen: a collapsing header sized from the stored device width, a
 * points label, and a three-tab pager of InvitedFriendHistoryFragment pages. onViewCreated
 * observes the activity-scoped LiveDataViewModel through a PointsObserver, builds the pager,
 * installs custom tab views, and registers tab, page and app-bar offset listeners that each
 * receive this fragment. fetchInviteHistory posts a MessageModel carrying the account code to that
 * same LiveData. highlightTab recolors the tabs so only the selected one uses the primary color.
 */
package com.velvivan.brividex.Features.InviteFriends.View.Fragment;

import androidx.lifecycle.ViewModelProviders;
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
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.RobotoMediumTextView;

import app.invite.listeners.TabSelectedListener;
import app.invite.listeners.PointsObserver;
import app.invite.listeners.TabPageChangeListener;
import app.invite.listeners.AppBarOffsetListener;
import app.invite.model.InvitedFriend;
import app.model.remit.MessageModel;
import app.ui.adapter2.FragmentListPagerAdapter;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class InviteHistoryListingFragment extends TransactionBaseFragment {

    public FragmentListPagerAdapter pagerAdapter;
    public List<Fragment> fragments;

    public InvitedFriendHistoryFragment smsFragment;
    public InvitedFriendHistoryFragment othersFragment;
    /**
     * There are three separate instances, one per tab, in the order sms, others, expired; tab
     * indices 0 to 2 follow this order.
     */
    public InvitedFriendHistoryFragment expiredFragment;

    @BindView(R.id.tabLayoutInviteList)
    public TabLayout tabLayoutInviteList;
    @BindView(R.id.vpInviteList)
    public ViewPager vpInviteList;
    @BindView(R.id.collapsingToolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.tv_point)
    public RobotoMediumTextView tvPoint;

    /**
     * This class keeps its own unbinder rather than the inherited viewUnbinder and releases it in
     * onDestroyView.
     */
    public Unbinder unbinder;

    public List<InvitedFriend> inviteList = new ArrayList<>();

    public String referCode = "";

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_invite_history_listing, container, false);
        // Defaults to 0 when "deviceWidth" was never stored, which sizes the header to 0 by 0.
        int width = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);
        unbinder = ButterKnife.bind(this, rootView);

        // The layout params are changed in place before the view is attached, so the first layout
        // picks them up without a setLayoutParams call.
        ViewGroup.LayoutParams params = collapsingToolbar.getLayoutParams();
        params.width = width;
        // Height is 56% of width truncated by the cast, for example 1080 * 0.56 = 604.8 gives 604.
        params.height = (int) (width * 0.56f);

        return rootView;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        LiveDataViewModel viewModel = ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class);
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not stack duplicate PointsObservers.
        viewModel.liveData.observe(getViewLifecycleOwner(), new PointsObserver(this));

        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());

        fragments = new ArrayList<>();
        smsFragment = new InvitedFriendHistoryFragment();
        othersFragment = new InvitedFriendHistoryFragment();
        expiredFragment = new InvitedFriendHistoryFragment();

        fragments.add(smsFragment);
        fragments.add(othersFragment);
        fragments.add(expiredFragment);

        pagerAdapter.fragments = fragments;

        // A limit of 3 keeps all three pages alive, so switching tabs does not recreate the
        // history pages.
        vpInviteList.setOffscreenPageLimit(pagerAdapter.fragments.size());
        vpInviteList.setAdapter(pagerAdapter);

        // setupWithViewPager creates one tab per adapter page, so getTabAt(0) to getTabAt(2) can
        // return tabs only after this call.
        tabLayoutInviteList.setupWithViewPager(vpInviteList);
        vpInviteList.addOnPageChangeListener(new TabPageChangeListener(this));

        try {
            // getTabAt returns null for a missing tab; the resulting NullPointerException is
            // caught and logged below, skipping the rest of the tab setup.
            tabLayoutInviteList.getTabAt(0).setCustomView(R.layout.tab_sms);
            tabLayoutInviteList.getTabAt(1).setCustomView(R.layout.tab_others);
            tabLayoutInviteList.getTabAt(2).setCustomView(R.layout.tab_expired);

            // Set onTab selection functionality
            TabSelectedListener tabSelectedListener = new TabSelectedListener(this);
            tabLayoutInviteList.addOnTabSelectedListener(tabSelectedListener);


        } catch (NullPointerException e) {
            Log.d("IMEEXCEPTION", "Please initialize tab adapter with proper data");
        }

        // highlightTab casts each tab's custom view to TextView, so it relies on the three custom
        // views having been set above.
        highlightTab(0);
        appbar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
    }

    /**
     * Any exception raised while building the model or posting it is printed and swallowed, so a
     * failed fetch does not propagate to the caller.
     */
    public void fetchInviteHistory(String accCode) {
        try {
            MessageModel messageModel = new MessageModel(accCode);
            LiveDataViewModel viewModel = ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class);
            viewModel.liveData.setValue(messageModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All three tabs are first reset to the neutral color, then the selected one is painted; for
     * example, selectedPos 1 leaves tabs 0 and 2 neutral and tab 1 in colorPrimary. selectedPos
     * must be 0 to 2, because getTabAt returns null outside that range.
     */
    public final void highlightTab(int selectedPos) {

        TextView selected = (TextView) tabLayoutInviteList.getTabAt(0).getCustomView();
        selected.setTextColor(getResources().getColor(R.color.generic_dialog_message_text_color));

        selected = (TextView) tabLayoutInviteList.getTabAt(1).getCustomView();
        selected.setTextColor(getResources().getColor(R.color.generic_dialog_message_text_color));

        selected = (TextView) tabLayoutInviteList.getTabAt(2).getCustomView();
        selected.setTextColor(getResources().getColor(R.color.generic_dialog_message_text_color));

        selected = (TextView) tabLayoutInviteList.getTabAt(selectedPos).getCustomView();
        selected.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

}
