/*
 * Fragment whose TransactionBaseFragment callback, onTransactionReady, does nothing.
 */
package com.velvivan.brividex.Views.Fragments;

import app.ui.base.TransactionBaseFragment;

public class CircleProgessDemoFragment extends TransactionBaseFragment {

    @Override
    public void onTransactionReady() {
    }
}
