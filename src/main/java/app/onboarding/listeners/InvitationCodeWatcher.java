/*
 * Revalidates the invitation code on every text change and stores the result in the fragment's
 * inputHelper under the same field id.
 */
package app.onboarding.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.OnBoarding.View.Fragment.InvitationCodeBottomSheetFragment;
import com.velvivan.brividex.R;

public class InvitationCodeWatcher implements TextWatcher {

    public final int inputId;
    public final InvitationCodeBottomSheetFragment fragment;

    public InvitationCodeWatcher(InvitationCodeBottomSheetFragment fragment, int inputId) {
        this.fragment = fragment;
        this.inputId = inputId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the invitation-code id triggers any work; a watcher built with another id ignores
        // all changes. The string passed along is the text handed to validateInput for an invalid
        // code.
        if (inputId == R.id.input_invitation_code) {
            fragment.inputHelper.setValidity(R.id.input_invitation_code,
                    fragment.validateInput(fragment.inputInvitationCode, "Enter valid invitation code"));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
