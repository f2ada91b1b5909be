/*
 * Hosts a two-tab pager with voting on tab 0 and events on tab 1; both pages get the host bundle
 * as arguments. The selected tab's custom label is drawn in the primary color by updateTabColors,
 * which the page and tab listeners receive this fragment to drive. As the view for
 * LanteTorPresenter, it turns status results into events posted with its title. It also observes
 * the activity-scoped LiveDataViewModel through EventsDashboardObserver. Most of the other
 * presenter callbacks do nothing.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment;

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
import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.EventsFragment;
import com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingFragment;
import com.velvivan.brividex.R;

import app.dmat.contract.DematPresenterView;
import app.model.charges.CashBackInfo;
import app.base.BasePresenter;
import app.model.paging.ContactInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.ticketing.model.events.EventsResponse;
import app.ticketing.model.reference.ReferenceResponse;
import app.ticketing.presenter.LanteTorPresenter;
import app.lantetor.dashboard.EventsDashboardObserver;
import app.lantetor.dashboard.EventsDashboardPageListener;
import app.lantetor.dashboard.EventsDashboardTabListener;
import app.ui.adapter2.FragmentListPagerAdapter;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelProviders;

public class EventsDashboardFragment extends TransactionBaseFragment implements DematPresenterView {
    @BindView(R.id.tab_layout_event_list)
    public TabLayout tabLayoutEventList;
    @BindView(R.id.vp_event_list)
    public ViewPager vpEventList;
    public FragmentListPagerAdapter pagerAdapter;
    /**
     * It is created in onCreateView, and onPause and onResume cast it to BasePresenter, so it must
     * be a BasePresenter.
     */
    public DematPresenterView.ViewCallback presenter;
    public ArrayList<Fragment> fragments;
    public VotingFragment votingFragment;
    public EventsFragment eventsFragment;
    /**
     * This title goes with every event posted by onStatusLoaded.
     */
    public String title="Ticketing";

    @Override
    public void showProgress(boolean what, String message) {
        setProgressVisible(what, message);
    }

    @Override
    public void onDataLoaded(ReferenceResponse response, String title) {

    }

    @Override
    public void onReportLoaded(TransactionResponse response) {

    }

    @Override
    public void onResultLoaded(CommissionResponse response) {

    }

    @Override
    public void onErrorShown(CashBackInfo data, String errorMessage) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void showError(String errorMessage) {

    }

    /**
     * Status false with a response posts the response itself. Status false with a null response
     * posts a NO_DATA_FOUND error carrying the message. Status true posts a NO_INTERNET_EXCEPTION
     * error carrying the message.
     */
    @Override
    public void onStatusLoaded(EventsResponse response, String message, boolean status) {
        if(!status){
            if (response != null){
                postEvent(response, title);
            }else {
                ContactInfo errorObject = new ContactInfo();
                errorObject.kind = TransactionConstants.ErrorCode.NO_DATA_FOUND;
                errorObject.name = message;
                postEvent(errorObject, title);
            }
        }else {
            ContactInfo errorObject = new ContactInfo();
            errorObject.kind = TransactionConstants.ErrorCode.NO_INTERNET_EXCEPTION;
            errorObject.name = message;
            postEvent(errorObject, title);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_dashboard, container, false);
        

        ButterKnife.bind(this, view);
        pagerAdapter = new FragmentListPagerAdapter(getFragmentManager());
        fragments = new ArrayList<>();

        Bundle args = getHostBundle();

        eventsFragment = new EventsFragment();
        eventsFragment.setArguments(args);

        votingFragment = new VotingFragment();
        votingFragment.setArguments(args);

        // The order of adding sets the tab indexes: 0 is voting and 1 is events. updateTabColors,
        // the custom tab layouts and the SUBMODULE switch below all rely on this.
        fragments.add(votingFragment);
        fragments.add(eventsFragment);

        pagerAdapter.fragments = fragments;

        // A limit equal to the page count keeps both pages alive when the user swipes between
        // them.
        vpEventList.setOffscreenPageLimit(fragments.size());
        vpEventList.setAdapter(pagerAdapter);
        tabLayoutEventList.setupWithViewPager(vpEventList);

        vpEventList.addOnPageChangeListener(new EventsDashboardPageListener(this));

        // getTabAt returns null for a missing tab. The exception is then logged, and the
        // tab-selected listener is not registered.
        try {
            tabLayoutEventList.getTabAt(0).setCustomView(R.layout.tab_voting);
            tabLayoutEventList.getTabAt(1).setCustomView(R.layout.tab_events);
            tabLayoutEventList.addOnTabSelectedListener(new EventsDashboardTabListener(this));
        } catch (NullPointerException ignored) {
            Log.d("IMEEXCEPTION", "Please initialize tab adapter with proper data");
        }

        // This starts with tab 0 colored as selected, to match the setCurrentItem(0) call that
        // follows.
        updateTabColors(0);

        vpEventList.setCurrentItem(0);

        presenter = new LanteTorPresenter(this);
        // The observer is tied to the activity's lifecycle, not this fragment's view, so it keeps
        // receiving updates as long as the activity is active.
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getActivity(), new EventsDashboardObserver(this));
        listener.showToast("Event Ticketing");

        Bundle bundle = getHostBundle();

        // Only the value "events" opens tab 1; a missing bundle, a missing key or any other value
        // leaves tab 0 shown.
        if (bundle != null && bundle.getString("SUBMODULE") != null) {
            String subModule = bundle.getString("SUBMODULE");
            TransactionConstants.FlowStep.FlowVariant variant = TransactionConstants.FlowStep.FlowVariant.EVENTS;
            if (subModule.equals("events")) {
                vpEventList.setCurrentItem(1);
                updateTabColors(1);
            }
        }


        return view;
    }

    /**
     * All tab labels are reset to the message color, and then the tab at position is drawn in the
     * primary color. For example, position 1 greys the voting label and highlights the events
     * label. Both tabs must already have TextView custom views set.
     */
    public final void updateTabColors(int position) {
        TextView tabFirst = (TextView) tabLayoutEventList.getTabAt(0).getCustomView();
        TextView tabSecond = (TextView) tabLayoutEventList.getTabAt(1).getCustomView();
        tabFirst.setTextColor(getResources().getColor(R.color.generic_dialog_message_text_color));
        tabSecond.setTextColor(getResources().getColor(R.color.generic_dialog_message_text_color));
        TextView tabCurrent = (TextView) tabLayoutEventList.getTabAt(position).getCustomView();
        tabCurrent.setTextColor(getResources().getColor(R.color.colorPrimary));

    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    /**
     * Relies on onCreateView having created presenter; a null presenter fails on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

}
