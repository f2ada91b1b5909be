/*
 * Handles the custom amount keyboard's actions on the withdraw amount screen: a long press on
 * delete clears the amount, and the floating button passes the entered amount onward.
 */
package app.withdraw.listeners;

import android.os.Bundle;

import com.velvivan.brividex.Features.WithdrawMoneyNew.View.WithdrawMoneyAmountFragment;
import com.velvivan.brividex.Views.Utils.CustomKeyoardV2;

public class AmountKeyboardListener implements CustomKeyoardV2.KeyboardActionListener {

    public final WithdrawMoneyAmountFragment fragment;

    public AmountKeyboardListener(WithdrawMoneyAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeleteLongClick() {
        fragment.amount.setText("");
    }

    @Override
    public void onFabClick() {
        Bundle data = new Bundle();
        // The amount is sent as the raw field text under the key Amount.
        data.putString("Amount", fragment.amount.getText().toString());
        fragment.listener.openCompletionScreen(data);
    }
}
