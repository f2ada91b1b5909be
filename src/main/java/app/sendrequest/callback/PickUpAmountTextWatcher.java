/*
 * Watches an amount entry on the cash pickup screen. A leading zero clears both amount fields.
 * While inputAmountFocused is set, it passes the text to applyAmountRange with true. It then shows
 * the keyboard's floating button only when enteredAmount is not zero.
 */
package app.sendrequest.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendMoneyCashPickUpAmountSelectFragment;

public class PickUpAmountTextWatcher implements TextWatcher {
    public final SendMoneyCashPickUpAmountSelectFragment fragment;

    public PickUpAmountTextWatcher(SendMoneyCashPickUpAmountSelectFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        if(sequence.toString().startsWith("0")) {
            this.fragment.inputAMount.setText("");
            this.fragment.recipientAmount.setText("");
        }

        // SendAmountTextWatcher takes the opposite branch of this flag and passes false, so the
        // two watchers never both run the range step for one focus state.
        if(this.fragment.inputAmountFocused) {
            SendMoneyCashPickUpAmountSelectFragment.applyAmountRange(this.fragment, this.fragment.chargeSlots, sequence.toString(), true);
        }

        // This is read after the range step, so the button reflects the amount that step left, and
        // it is hidden at 0.
        if(this.fragment.enteredAmount == 0) {
            this.fragment.keyboard.setFabButtonVisibility(Boolean.valueOf(false));
        }
        else {
            this.fragment.keyboard.setFabButtonVisibility(Boolean.valueOf(true));
        }
    }
}
