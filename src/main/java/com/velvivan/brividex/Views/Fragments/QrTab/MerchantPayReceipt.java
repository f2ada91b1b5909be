/*
 * Fragment on the transaction base whose onTransactionReady override is empty, so that callback
 * does nothing here.
 */
package com.velvivan.brividex.Views.Fragments.QrTab;

import android.view.View;

import app.ui.base.TransactionBaseFragment;
import app.ui.listeners.BooleanCheck;

public class MerchantPayReceipt extends TransactionBaseFragment
implements View.OnClickListener, BooleanCheck {

    @Override
    public void onTransactionReady() {
    }
}
