/*
 * Hosts the notification screen: a ViewPager holding one NotificationMessageFragment page, linked
 * to a tab strip, plus a ServicePresenter that reports back through the ServiceView callbacks.
 * Message results from the presenter go into the page's NotificationListAdapter in one of three
 * ways: they replace the list, they are appended as another page, or they remove the record whose
 * id the page marked as pending once a generic response arrives. Each list callback reaches the
 * page through messageFragment, so onViewCreated must run before the presenter delivers results.
 * The ticket, search, plain-error and transaction callbacks are empty.
 */
package com.velvivan.brividex.Views.Fragments.Notification;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import app.ticketing.model.tickets.EventTicketsResponse;
import app.ticket.model.history.TicketHistoryResponse;
import app.base.BasePresenter;
import app.base.view.ServiceView;
import app.model.response2.SmsRecord;
import app.presenter.payment.ServicePresenter;
import app.model.response.GenericResponse;
import app.ui.adapter2.FragmentListPagerAdapter;
import app.ui.adapter2.NotificationListAdapter;
import app.ui.base.TransactionBaseFragment;
import app.notification.tasks.NoOpPageListener;
import app.notification.tasks.NoOpTask;
import app.util.AppUtils;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends TransactionBaseFragment implements ServiceView {

    @BindView(R.id.notificationViewPager)
    public ViewPager viewPager;

    @BindView(R.id.notificationTabLayout)
    public TabLayout tabLayout;

    /**
     * Created in onViewCreated and used as the only pager page; the list callbacks below read its
     * adapter through this field, so they depend on it being set.
     */
    public NotificationMessageFragment messageFragment;

    /**
     * Assigned a ServicePresenter in onViewCreated; the lifecycle methods cast it to BasePresenter
     * to reach its disposables and its detach state.
     */
    public ServiceView.Presenter presenter;

    @Override
    public void showTicketResult(EventTicketsResponse ticketResponse, String eventImage) {

    }
    public FragmentListPagerAdapter pagerAdapter;

    @Override
    public void showTicketInfo(List<TicketHistoryResponse> response) {

    }

    @Override
    public void onTransactionReady() {

    }

    public void onSearch(String searchString) {

    }

    @Override
    public void showTicketError(String description) {

    }

    @Override
    public void showGenericResponse(GenericResponse genericResponse) {
        // Shows the server's description first, then removes from the page's adapter the record
        // flagged in pendingNotificationId. Row ids are compared ignoring case, so ids AB12 and
        // ab12 count as the same record.
        AppUtils.showMessage(genericResponse.getResponseDescription(), getView());
        NotificationMessageFragment fragment = messageFragment;
        NotificationListAdapter adapter = fragment.notificationAdapter;
        String notificationId = fragment.pendingNotificationId;
        List<SmsRecord> notifications = adapter.notifications;
        if (notifications != null) {
            // Removes the first record with the pending id, or null when none matches
            SmsRecord match = null;
            for (SmsRecord record : notifications) {
                if (record.getRowId().equalsIgnoreCase(notificationId)) {
                    match = record;
                    break;
                }
            }
            // If no id matched, match is still null, and List.remove(null) removes only a null
            // element, so a missing id normally leaves the list unchanged before the refresh.
            adapter.notifications.remove(match);
            adapter.notifyDataSetChanged();
        }
        fragment.notificationAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String error) {
    }

    public void onResponseBody(ResponseBody responseBody) {

    }

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public void showUserMessageList(List<SmsRecord> notifications) {
        // The adapter comes from the message page; if the adapter or its list is null, the
        // NullPointerException raised inside the try is swallowed by the catch below.
        NotificationListAdapter adapter = messageFragment.notificationAdapter;
        try {
            // A null or empty result removes the adapter's last entry, while a non-empty one is
            // appended after the records already shown.
            if (notifications == null || notifications.size() <= 0) {
                List<SmsRecord> items = adapter.notifications;
                items.remove(items.size() - 1);
                int position = adapter.notifications.size() - 1;
                adapter.notifyItemRangeRemoved(position, 1);
            } else {
                adapter.appendNotifications(notifications);
            }
        } catch (IllegalStateException | NullPointerException e) {
        }
    }

    @Override
    public void showUserMessages(List<SmsRecord> notifications) {
        NotificationListAdapter adapter = messageFragment.notificationAdapter;
        try {
            // Replaces the adapter's list wholesale, unlike the append path in
            // showUserMessageList.
            adapter.setNotifications(notifications);
        } catch (IllegalStateException | NullPointerException e) {
        }
        // The stored notificationCount is reset to 0 even when setting the list threw and the
        // exception was swallowed above.
        BRIVIDEXApplication.sharedPreferences.edit().putInt("notificationCount", 0).apply();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification, container, false);
    }

    @Override
    public void showMessage(String message) {
        // The localized try_again text is passed together with the message to the listener
        // inherited from the base fragment.
        String retry = getActivity().getResources().getString(R.string.try_again);
        listener.showStatus(message, retry);
    }


    @Override
    public void onDestroy() {
        // Clears the presenter's pending tasks on destroy; presenter is assigned only in
        // onViewCreated, so this assumes a view was created.
        super.onDestroy();
        ((BasePresenter) presenter).disposables.clearTasks();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).detach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // The child fragment manager ties the page fragment to this fragment's lifecycle.
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());

        ArrayList<Fragment> pages = new ArrayList<>();
        messageFragment = new NotificationMessageFragment();

        new TicketsGroupingFragment();
        // Only messageFragment is added, so the pager and its tabs hold a single page at index 0.
        pages.add(messageFragment);

        FragmentListPagerAdapter adapter = pagerAdapter;
        adapter.fragments = pages;
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new NoOpPageListener(this));
        // The presenter is created after the pager is wired, so its callbacks find messageFragment
        // already set.
        presenter = new ServicePresenter(this);
        // Posts a NoOpTask to the main thread's looper, where onViewCreated runs, to run 100 ms
        // later.
        new Handler().postDelayed(new NoOpTask(this), 100L);

        // Page 0 is forced only on a fresh creation; after a restore the pager keeps its saved
        // position.
        if (savedInstanceState == null) {
            viewPager.setCurrentItem(0);
        }

    }
}
