package app.ui.listeners;

import com.velvivan.brividex.Views.Activity.SignUpActivity;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexMaskedEditText;

/**
 * Keeps the sign-up screen's mobileNumber in step with the masked number field; onClick validates
 * that value.
 */
public final class SignUpMobileInputWatcher implements BriviDexMaskedEditText.ValueListener {
    public final SignUpActivity activity;

    public SignUpMobileInputWatcher(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(String value) {
        activity.mobileNumber = value;
    }
}
