/*
 * Transaction input fragment that takes the transaction-ready and amount-validation callbacks but
 * does nothing in them.
 */
package com.velvivan.brividex.Features.governmentPayment.fragment;

import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;

public class CITUserInputFragment extends TransactionBaseFragment implements AmountValidator.Listener {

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
