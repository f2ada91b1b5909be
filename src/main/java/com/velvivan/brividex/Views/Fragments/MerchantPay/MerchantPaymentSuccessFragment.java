/*
 * Transaction fragment that implements BooleanCheck and whose ready callback does nothing.
 */
package com.velvivan.brividex.Views.Fragments.MerchantPay;

import app.ui.listeners.BooleanCheck;
import app.ui.base.TransactionBaseFragment;

public class MerchantPaymentSuccessFragment extends TransactionBaseFragment implements BooleanCheck {

    @Override
    public void onTransactionReady() {
    }
}
