/*
 * Reacts to edits of the ADSL fragment's amount field. It re-validates the amount each time and
 * clears the adapter's selection when the edit was typed into an enabled field.
 */
package app.internet.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.Internet.ADSLFragment;

public class AmountTextWatcher implements TextWatcher {
    /**
     * Fragment that owns the amount input.
     */
    public final ADSLFragment fragment;

    /**
     * Constructs a new instance of this class.
     *
     * @param fragment the fragment instance
     */
    public AmountTextWatcher(final ADSLFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // When the fragment fills the amount itself, it sets isAmountAutoFilled so that edit keeps
        // the selection; a disabled field also keeps it.
        if (fragment.inputAmount.getEditText().isEnabled() && !fragment.isAmountAutoFilled) {

            fragment.adapter.clearSelection();
        }

        fragment.validateAmount();
        // Reset after every change, so only the one edit after an auto-fill is spared and the next
        // typed edit clears the selection.
        fragment.isAmountAutoFilled = false;
    }
}
