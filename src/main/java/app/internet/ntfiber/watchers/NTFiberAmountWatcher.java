/*
 * Keeps the NTFiber amount field and its preset-amount list consistent.
 */
package app.internet.ntfiber.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.Internet.NTFiber.NTFiberFragment;

/**
 * Responsible for handing the callbacks related to the amount entries of NTFiber.
 */
public class NTFiberAmountWatcher implements TextWatcher {
    public final NTFiberFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public NTFiberAmountWatcher(NTFiberFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Typing into an enabled field clears the adapter's selection unless isAmountSelected marks
     * the change as coming from picking a preset. The amount is always validated, and the flag is
     * reset so the next edit counts as typed.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (this.fragment.inputAmount.getEditText().isEnabled() && !this.fragment.isAmountSelected) {
            this.fragment.adapter.clearSelection();
        }
        this.fragment.validateAmount();
        this.fragment.isAmountSelected = false;
    }
}
