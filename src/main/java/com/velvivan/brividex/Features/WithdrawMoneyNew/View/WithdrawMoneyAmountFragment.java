/*
 * Shows an amount input screen for a withdrawal and wires its custom keyboard to the amount field.
 * After the layout is inflated, ButterKnife fills the amount and keyboard fields. The toolbar
 * title is then set from the "Number" argument. The keyboard gets the field's input connection, so
 * its key presses edit the text. Keyboard events go to AmountKeyboardListener and text changes go
 * to AmountTextWatcher, and both are given this fragment.
 */
package com.velvivan.brividex.Features.WithdrawMoneyNew.View;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomKeyoardV2;

import app.ui.base.TransactionBaseFragment;
import app.withdraw.listeners.AmountKeyboardListener;
import app.withdraw.listeners.AmountTextWatcher;

public class WithdrawMoneyAmountFragment extends TransactionBaseFragment {

    @BindView(R.id.amount)
    public EditText amount;

    @BindView(R.id.keyboard)
    public CustomKeyoardV2 keyboard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_withdraw_money_amount_input,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // This must run before the rest of this method, because amount and keyboard are null until
        // binding fills them.
        ButterKnife.bind(this,view);

        // If there are no arguments, the toolbar title is not set here.
        if (getArguments()!=null){
            String number = getArguments().getString("Number");
            listener.setToolbarTitle(number);
        }

        // The keyboard writes through this connection, which is taken from the amount field with a
        // fresh EditorInfo.
        InputConnection ic = amount.onCreateInputConnection(new EditorInfo());
        keyboard.bindInputConnection(ic,true);
        keyboard.setFabButtonVisibility(false);
        keyboard.setListener(new AmountKeyboardListener(this));

        amount.addTextChangedListener(new AmountTextWatcher(this));
    }

    @Override
    public void onTransactionReady() {

    }
}
