/*
 * Validates the Tallatia username field after every edit. With text, it marks the field valid in
 * the fragment's amount validator and clears the wrapper error. When empty, it shows an example
 * error and marks the field invalid.
 */
package app.internet.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Internet.TallatiaFragment;

public class UsernameTextWatcher implements TextWatcher {
    /**
     * Fragment that owns the username input.
     */
    public final TallatiaFragment fragment;

    /**
     * Constructs a new instance of this class.
     *
     * @param fragment the fragment instance
     */
    public UsernameTextWatcher(final TallatiaFragment fragment) {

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

        // Reads the fragment's field, not s. The else-if below covers exactly the empty case.
        if (fragment.tallatiaCustomerUsernameEdTxt.getText().length() > 0) {

            fragment.amountValidator.setValidity(R.id.tallatiaCustomerUsernameEdTxt, true);
            fragment.customerUsernameWrapper.setError(null);

        } else if (fragment.tallatiaCustomerUsernameEdTxt.getText().length() < 1) {

            // The error text comes from the string resource eg_tallatia.
            fragment.customerUsernameWrapper.setError(fragment.getResources().getString(R.string.eg_tallatia));
            fragment.amountValidator.setValidity(R.id.tallatiaCustomerUsernameEdTxt, false);
        }
    }
}
