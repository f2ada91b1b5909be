/*
 * Revalidates the amount on every keystroke: each text change passes the new text to the
 * fragment's validateAmount and records the result under the input_amount id in the fragment's
 * amountValidator, while the before and after callbacks do nothing.
 */
package app.sendmoney.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;
import com.velvivan.brividex.R;

public class AmountWatcher implements TextWatcher {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;

    public AmountWatcher(SendMoneyThroughIMEOrCashPickupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        this.fragment.amountValidator.setValidity(R.id.input_amount, this.fragment.validateAmount(sequence.toString()));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
