/*
 * Re-validates the control number field on every text change. Each call asks the receive money
 * fragment whether the control number is valid and records the result under input_control_number
 * in the fragment's field validator. The before and after hooks are empty, so validation happens
 * once per edit, in onTextChanged.
 */
package app.remit.agent.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.Remittance.View.Fragment.ReceiveMoneyFromRemitFragment;
import com.velvivan.brividex.R;

public class ControlNumberTextWatcher implements TextWatcher {
    public final ReceiveMoneyFromRemitFragment fragment;

    public ControlNumberTextWatcher(ReceiveMoneyFromRemitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

    }

    @Override
    public void onTextChanged( CharSequence s, int start, int before, int count ) {
        fragment.fieldValidator.setValidity(R.id.input_control_number,
                fragment.isControlNumberValid());
    }

    @Override
    public void afterTextChanged( Editable s ) {

    }
}
