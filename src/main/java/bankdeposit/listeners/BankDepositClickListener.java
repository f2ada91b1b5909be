/*
 * Click handler whose only action is to call showWarningSheet on the fragment it was built with;
 * NextClickListener does the same, so attaching either listener has the same effect.
 */
package bankdeposit.listeners;

import android.view.View;

import com.velvivan.brividex.Features.BankDeposit.view.NewBankDepositFromSendMoneyFragment;

// Click listener that shows the warning sheet
public final class BankDepositClickListener implements View.OnClickListener {

    public final NewBankDepositFromSendMoneyFragment fragment;

    public BankDepositClickListener(NewBankDepositFromSendMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.showWarningSheet();
    }
}
