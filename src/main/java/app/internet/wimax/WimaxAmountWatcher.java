package app.internet.wimax;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.Internet.Wimax.WimaxFragment;

/**
 * Revalidates the amount on every edit of the WiMAX amount field.
 */
public class WimaxAmountWatcher implements TextWatcher {
    public final WimaxFragment fragment;

    public WimaxAmountWatcher(WimaxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.validateAmount();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // adapter.clearSelection() runs only for edits in an enabled field that did not come from a suggestion.
        // suggestionSelected skips one change and is then cleared.
        if (fragment.inputAmount.getEditText().isEnabled())
            if (!fragment.suggestionSelected)
                fragment.adapter.clearSelection();

        fragment.suggestionSelected = false;
    }
}
