/*
 * Validates the confirm-email field as the user types. Only a watcher built for
 * R.id.input_confirm_email does anything. It checks the field's whole text against an e-mail
 * pattern and records the result in the fragment's AmountValidator under that id. A match also
 * clears the field's error, while a mismatch leaves any shown error in place.
 */
package app.emailconfirm.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.EmailConfirmation.Fragment.ConfirmEmailFragment;
import com.velvivan.brividex.R;

import app.brividex.helpers.AmountValidator;

public class EmailTextWatcher implements TextWatcher {

    public final ConfirmEmailFragment fragment;

    public final int fieldId;

    public EmailTextWatcher(ConfirmEmailFragment fragment, int fieldId) {
        this.fragment = fragment;
        this.fieldId = fieldId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fieldId == R.id.input_confirm_email) {
            ConfirmEmailFragment fragment = this.fragment;
            AmountValidator validator = fragment.amountValidator;
            boolean valid;
            if (fragment.inputConfirmEmail.getEditText().getText().toString()
                    .matches("^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w]+\\.)+[\\w]+[\\w]$")) {
                fragment.inputConfirmEmail.setError(null);
                valid = true;
            } else {
                valid = false;
            }
            validator.setValidity(R.id.input_confirm_email, valid);
        }
    }

    @Override
    public void afterTextChanged(Editable s) { }

}
