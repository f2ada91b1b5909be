package com.velvivan.brividex.Features.AppInbox.View.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.base.TransactionBaseFragment;
import core.inbox.ui.contract.InboxView;

/**
 * Apart from the bound recyclerView, all members come from TransactionBaseFragment or the two
 * interfaces.
 */
public class AppInboxFragment extends TransactionBaseFragment implements
        InboxView, SwipeRefreshLayout.OnRefreshListener {

    public RecyclerView recyclerView;

    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onRefresh() {
    }
}
