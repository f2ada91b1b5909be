package app.ui.listeners;

import com.velvivan.brividex.Views.Activity.SignUpActivityV2;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexMaskedEditText;

/**
 * Keeps the sign-up screen's mobileNumber in step with the masked number field; onClick validates
 * that value.
 */
public final class SignUpV2MobileInputWatcher implements BriviDexMaskedEditText.ValueListener {
    public final SignUpActivityV2 activity;

    public SignUpV2MobileInputWatcher(SignUpActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(String value) {
        activity.mobileNumber = value;
    }
}
