/*
 * A transaction fragment whose transaction-ready and validator callbacks are all empty, so
 * readiness and validity changes trigger nothing.
 */
package com.velvivan.brividex.Features.governmentPayment.fragment;

import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;

public class SSFUserInputFragment extends TransactionBaseFragment implements AmountValidator.Listener {

    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onAllValid() {
    }

    @Override
    public void onInvalid() {
    }
}
