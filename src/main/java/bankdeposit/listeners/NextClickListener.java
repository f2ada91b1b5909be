/*
 * Click handler for proceeding that calls showWarningSheet on its fragment, the same action
 * BankDepositClickListener performs.
 */
package bankdeposit.listeners;

import android.view.View;

import com.velvivan.brividex.Features.BankDeposit.view.NewBankDepositFromSendMoneyFragment;

// Click listener for the next/proceed button
public final class NextClickListener implements View.OnClickListener {

    public final NewBankDepositFromSendMoneyFragment fragment;

    public NextClickListener(NewBankDepositFromSendMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.showWarningSheet();
    }
}
