/*
 * Shows the ten-digit mobile number message under the mobile input when run.
 */
package app.sendmoney.listener;

import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

public class MobileErrorRunnable implements Runnable {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;

    public MobileErrorRunnable(SendMoneyThroughIMEOrCashPickupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CustomMaterialInput customMaterialInput = this.fragment.inputMobileNumber;
        String helperText = this.fragment.getString(R.string.mobile_number_must_be_10_digit);
        // Focus is cleared before the helper text is set, the same order AmountMinErrorRunnable
        // uses for the amount field.
        customMaterialInput.getEditText().clearFocus();
        customMaterialInput.setHelperText2(helperText);
    }
}
