/*
 * Handles clicks according to the module passed in at construction, not the fragment's current
 * module field. For "cash_pickup" it opens AdvancedWebActivity with the URL, title and "from"
 * values taken from the cash pickup info bundle. For any other module it launches a flow with a
 * "from"="SendMoney" bundle and hands the result to QrScanResultListener.
 */
package app.sendmoney.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.news.view.activity.AdvancedWebActivity;
import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;

import app.brividex.helpers.InfoBundles;
import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;

public final class CashPickupInfoClickListener implements View.OnClickListener {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;
    public final String module;

    public CashPickupInfoClickListener(SendMoneyThroughIMEOrCashPickupFragment fragment, String module) {
        this.fragment = fragment;
        this.module = module;
    }

    @Override
    public final void onClick(View view) {
        if (module.equalsIgnoreCase("cash_pickup")) {
            Intent intent = new Intent(fragment.getContext(), AdvancedWebActivity.class);
            Bundle infoBundle = InfoBundles.createInfoBundle(TransactionConstants.CardType.CASH_PICKUP);
            // Each getString falls back to "", so a missing bundle entry yields an empty extra
            // rather than null.
            intent.putExtra("webUrlKey", infoBundle.getString("url", ""));
            intent.putExtra("Title", infoBundle.getString("title", ""));
            intent.putExtra("from", infoBundle.getString("from", ""));
            intent.putExtra("Description", infoBundle.getString("from", ""));
            fragment.startActivity(intent);
        } else {
            Bundle infoBundle = AppUtils.createBundleWithString("from", "SendMoney");
            QrScanResultListener resultReceiver = new QrScanResultListener(fragment);
            fragment.listener.launchWithCallback(infoBundle, resultReceiver);
        }
    }
}
