/*
 * Click handler that opens the in-app web screen with the link details for one card type; the
 * bundle built for that type supplies the URL, title and source, which are passed on as intent
 * extras.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.news.view.activity.AdvancedWebActivity;
import com.velvivan.brividex.Views.Activity.CardPaymentActivity;

import app.brividex.helpers.InfoBundles;
import app.brividex.helpers.TransactionConstants;

public final class CardPaymentLinkClickListener implements View.OnClickListener {
    public final CardPaymentActivity activity;
    public final TransactionConstants.CardType cardType;

    public CardPaymentLinkClickListener(CardPaymentActivity cardPaymentActivity, TransactionConstants.CardType cardType) {
        this.activity = cardPaymentActivity;
        this.cardType = cardType;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, AdvancedWebActivity.class);
        // Each missing key falls back to an empty string, so the web screen always receives all
        // four extras.
        Bundle bundle = InfoBundles.createInfoBundle(this.cardType);
        intent.putExtra("webUrlKey", bundle.getString("url", ""));
        intent.putExtra("Title", bundle.getString("title", ""));
        intent.putExtra("from", bundle.getString("from", ""));
        intent.putExtra("Description", bundle.getString("from", ""));
        this.activity.startActivity(intent);
    }
}
