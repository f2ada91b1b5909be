/*
 * Watches the amount field of an AmountMessageFragment and, on each edit, clears input that starts
 * with zero, otherwise enables or dims the send and request buttons according to the fragment's
 * isAmountValid check and copies the text into the fragment's keyboard.
 */
package app.sendrequest.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.AmountMessageFragment;

public class AmountMessageTextWatcher implements TextWatcher {
    public final AmountMessageFragment fragment;

    public AmountMessageTextWatcher(AmountMessageFragment fragment) {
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
        // A leading zero, for example "05", wipes the whole field rather than dropping the digit,
        // and the return skips the button and keyboard updates for this event.
        if(sequence.toString().startsWith("0")) {
            this.fragment.amount.setText("");
            return;
        }

        if(this.fragment.isAmountValid()) {
            this.fragment.tvRequest.setAlpha(1.0F);
            this.fragment.tvSend.setAlpha(1.0F);
            this.fragment.tvRequest.setEnabled(true);
            this.fragment.tvSend.setEnabled(true);
        }
        else {
            this.fragment.tvRequest.setAlpha(0.5F);
            this.fragment.tvSend.setAlpha(0.5F);
            this.fragment.tvRequest.setEnabled(false);
            this.fragment.tvSend.setEnabled(false);
        }

        // Reached only for text not starting with zero, so enteredText mirrors every accepted
        // edit.
        this.fragment.keyboard.enteredText = sequence.toString();
    }
}
