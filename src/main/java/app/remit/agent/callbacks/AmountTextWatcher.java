/*
 * Re-validates the amount field of the receive money fragment as its text changes. It asks the
 * fragment whether the amount is valid and stores the answer in the fragment's field validator.
 */
package app.remit.agent.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.Remittance.View.Fragment.ReceiveMoneyFromRemitFragment;
import com.velvivan.brividex.R;

public class AmountTextWatcher implements TextWatcher {
    public final ReceiveMoneyFromRemitFragment fragment;
    /**
     * View id this watcher was registered for. Only input_amount triggers validation, so any other
     * id makes every change a no-op.
     */
    public final int inputId;

    public AmountTextWatcher(ReceiveMoneyFromRemitFragment fragment, int id) {
        this.fragment = fragment;
        this.inputId = id;
    }

    @Override
    public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

    }

    @Override
    public void onTextChanged( CharSequence s, int start, int before, int count ) {
        if (inputId == R.id.input_amount) fragment.fieldValidator.setValidity(R.id.input_amount,
                fragment.isAmountValid());
    }

    @Override
    public void afterTextChanged( Editable s ) {

    }
}
