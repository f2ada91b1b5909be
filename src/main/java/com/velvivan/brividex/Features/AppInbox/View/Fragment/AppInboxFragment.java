/*
 * Fragment built on a transaction base class that acts as the inbox view and receives
 * swipe-to-refresh gestures through onRefresh.
 */
package com.velvivan.brividex.Features.AppInbox.View.Fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.base.TransactionBaseFragment;
import core.inbox.ui.contract.InboxView;

public class AppInboxFragment extends TransactionBaseFragment implements
        InboxView, SwipeRefreshLayout.OnRefreshListener {

    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onRefresh() {
    }
}
