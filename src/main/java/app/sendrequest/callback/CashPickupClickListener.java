/*
 * Click handler on the send-or-request screen whose action depends on the mode fixed at
 * construction. If the mode is "cash_pickup", compared without case, it opens a web page built
 * from the cash pickup info bundle. Any other mode launches a screen through the fragment's
 * listener, with "from" set to "SendMoney", and passes the result to QrScanResultListener.
 */
package app.sendrequest.callback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendOrRequestFragment;
import com.velvivan.brividex.Features.news.view.activity.AdvancedWebActivity;

import app.brividex.helpers.InfoBundles;
import app.brividex.helpers.TransactionConstants;

public final class CashPickupClickListener implements View.OnClickListener {
    public final String mode;
    public final SendOrRequestFragment fragment;

    public CashPickupClickListener(SendOrRequestFragment fragment, String mode) {
        super();
        this.fragment = fragment;
        this.mode = mode;
    }


    @Override
    public final void onClick(View view) {
        Intent intent;
        Bundle bundle;

        if(!this.mode.equalsIgnoreCase("cash_pickup")) {
            this.fragment.hasArguments = true;
            bundle = new Bundle();
            bundle.putString("from", "SendMoney");
            this.fragment.listener.launchWithCallback(bundle, new QrScanResultListener(this.fragment));
        }
        else {
            intent = new Intent(this.fragment.getContext(), AdvancedWebActivity.class);
            bundle = InfoBundles.createInfoBundle(TransactionConstants.CardType.CASH_PICKUP);
            // Keys missing from the info bundle become empty strings, so the extras are never
            // null.
            intent.putExtra("webUrlKey", bundle.getString("url", ""));
            intent.putExtra("Title", bundle.getString("title", ""));
            intent.putExtra("from", bundle.getString("from", ""));
            intent.putExtra("Description", bundle.getString("from", ""));
            // With null options, Fragment.startActivity starts the web activity without extra
            // launch options.
            this.fragment.startActivity(intent, null);
        }
    }
}
