/*
 * Shows the minimum-amount message under the fragment's amount input when run. The text depends on
 * the fragment's module: one string for "ime_pay_wallet" and the other for any other module.
 */
package app.sendmoney.listener;

import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

public class AmountMinErrorRunnable implements Runnable {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;

    public AmountMinErrorRunnable(SendMoneyThroughIMEOrCashPickupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CustomMaterialInput customMaterialInput = this.fragment.inputAmount;
        // The module comparison ignores case, so "IME_PAY_WALLET" also picks the first string
        // resource.
        String errorText = this.fragment.module.equalsIgnoreCase("ime_pay_wallet") ? this.fragment.context.getResources().getString(R.string.amount_must_be_minimum_10_rs) : this.fragment.context.getResources().getString(R.string.amount_must_be_minimum_100_rs);
        customMaterialInput.getEditText().clearFocus();
        customMaterialInput.setHelperText2(errorText);
    }
}
