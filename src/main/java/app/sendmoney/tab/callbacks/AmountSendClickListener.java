/*
 * Send-button listener for the post-scan tab. It reads the entered amount into the tab's
 * pendingText, and only when validateAmount accepts it does it record a wallet cash-out-initiated
 * event and pass the amount and mobile number to the completion screen.
 */
package app.sendmoney.tab.callbacks;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.SendMoney.TabFragment.AfterQrScanFragmentTab;

import app.analytics.cashout.CashoutEvent;

public final class AmountSendClickListener implements View.OnClickListener {

    public final AfterQrScanFragmentTab tab;

    public AmountSendClickListener(AfterQrScanFragmentTab tab) {
        this.tab = tab;
    }

    @Override
    public final void onClick(View v) {
        AfterQrScanFragmentTab tab1 = tab;
        // pendingText is stored on the tab even when validation then fails.
        tab1.pendingText = tab1.et_send_money_amount.getText().toString();

        if (tab1.validateAmount(tab1.pendingText)) {
            Bundle bundle = new Bundle();
            bundle.putString("amount", tab1.pendingText);
            bundle.putString("mobileNo", tab1.msisdn);

            CashoutEvent.getInstance().trackCashoutInitiated(tab1.msisdn, tab1.pendingText, "", "", "", "wallet", true, "");

            tab1.listener.openCompletionScreen(bundle);
        }
    }
}
