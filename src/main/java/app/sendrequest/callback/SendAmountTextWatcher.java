/*
 * Amount watcher for the cash pickup screen, following the same pattern as
 * PickUpAmountTextWatcher. A leading zero clears both amount fields. The text goes to
 * applyAmountRange with false, but only while inputAmountFocused is clear. The keyboard's floating
 * button is shown only when enteredAmount is not zero.
 */
package app.sendrequest.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendMoneyCashPickUpAmountSelectFragment;

public class SendAmountTextWatcher implements TextWatcher {
    public final SendMoneyCashPickUpAmountSelectFragment fragment;

    public SendAmountTextWatcher(SendMoneyCashPickUpAmountSelectFragment fragment) {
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

        // When the flag is clear, this watcher drives the range step; changes seen while the flag
        // is set are left to the other watcher.
        if(!this.fragment.inputAmountFocused) {
            SendMoneyCashPickUpAmountSelectFragment.applyAmountRange(this.fragment, this.fragment.chargeSlots, sequence.toString(), false);
        }

        if(this.fragment.enteredAmount == 0) {
            this.fragment.keyboard.setFabButtonVisibility(Boolean.valueOf(false));
        }
        else {
            this.fragment.keyboard.setFabButtonVisibility(Boolean.valueOf(true));
        }
    }
}
