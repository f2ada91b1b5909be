/*
 * Shows the user's notifications in a RecyclerView and starts loading them the first time the page
 * becomes visible to the user. The parent NotificationFragment reads notificationAdapter to fill,
 * append to or trim the list. It reads pendingNotificationId to pick which record a delete reply
 * removes. The adapter exists only after onViewCreated.
 */
package com.velvivan.brividex.Views.Fragments.Notification;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.ui.adapter2.NotificationListAdapter;
import app.ui.base.BaseFragment;
import app.notification.tasks.NotificationFetchTask;

public class NotificationMessageFragment extends BaseFragment implements NotificationListAdapter.NotificationHost {

    @BindView(R.id.notificationRecyclerView)
    public RecyclerView notificationRecyclerView;

    public NotificationListAdapter notificationAdapter;

    /**
     * This flag makes sure the fetch is posted only on the first visible hint.
     */
    public boolean firstLoad = true;

    /**
     * NotificationFragment compares this id with row ids when a delete reply arrives. It stays
     * null until assigned.
     */
    public String pendingNotificationId = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification_messages, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && firstLoad) {
            // The fetch task runs 300 ms later on this thread's looper. The flag is cleared at
            // once, so later visibility changes post nothing.
            new Handler().postDelayed(new NotificationFetchTask(this), 300L);
            firstLoad = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        notificationAdapter = new NotificationListAdapter(this);
        // A fixed size means changes to the adapter's content do not make the RecyclerView
        // re-measure its own size.
        notificationRecyclerView.setHasFixedSize(true);
        // With a cache size of 0, views that scroll off screen go straight to the recycled pool
        // instead of being kept by position.
        notificationRecyclerView.setItemViewCacheSize(0);
        notificationRecyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        notificationRecyclerView.setAdapter(notificationAdapter);

    }
}
