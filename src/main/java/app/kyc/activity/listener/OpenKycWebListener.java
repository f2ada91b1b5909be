/*
 * On click, opens AdvancedWebActivity with the URL, title and origin from the KYC info bundle; a
 * missing key becomes an empty string.
 */
package app.kyc.activity.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.Features.news.view.activity.AdvancedWebActivity;

import app.brividex.helpers.InfoBundles;
import app.brividex.helpers.TransactionConstants;

public final class OpenKycWebListener implements View.OnClickListener {

    public final OnBoardSelfVerificationActivity activity;

    public OpenKycWebListener(OnBoardSelfVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.activity;
        Intent intent = new Intent(activity, AdvancedWebActivity.class);
        Bundle bundle = InfoBundles.createInfoBundle(TransactionConstants.CardType.KYC);
        intent.putExtra("webUrlKey", bundle.getString("url", ""));
        intent.putExtra("Title", bundle.getString("title", ""));
        intent.putExtra("from", bundle.getString("from", ""));
        // Description is filled from the same "from" key as the extra above, so both extras hold
        // the same text.
        intent.putExtra("Description", bundle.getString("from", ""));
        activity.startActivity(intent);
    }
}
