package com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment;

import app.ui.base.TransactionBaseFragment;

/**
 * Has no behaviour of its own: the callbacks its supertypes require are empty.
 */
public class ManakamanaTicketListFragment extends TransactionBaseFragment {
    @Override
    public void onTransactionReady() {
    }
}
