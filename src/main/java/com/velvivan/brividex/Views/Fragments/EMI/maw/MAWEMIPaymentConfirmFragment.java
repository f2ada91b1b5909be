/*
 * Declares a transaction fragment that registers as click, item-selection, validation and
 * transaction-ready listener. Every one of these handler bodies is empty, so each event it
 * receives returns at once without changing state or starting work.
 */
package com.velvivan.brividex.Views.Fragments.EMI.maw;

import android.view.View;
import android.widget.AdapterView;

import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;

public class MAWEMIPaymentConfirmFragment extends TransactionBaseFragment implements View.OnClickListener, AmountValidator.Listener, AdapterView.OnItemSelectedListener {

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onInvalid() {

    }

    @Override
    public void onAllValid() {

    }

    @Override
    public void onTransactionReady() {

    }
}
