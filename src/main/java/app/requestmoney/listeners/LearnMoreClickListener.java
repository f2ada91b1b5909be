/*
 * Opens the learn more page: the URL from resources goes into a bundle under webUrlKey, and the
 * activity starts its web view screen titled Request Money.
 */
package app.requestmoney.listeners;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.requestmoney.View.Activity.RequestMoneyActivity;
import com.velvivan.brividex.R;

public class LearnMoreClickListener implements View.OnClickListener {
    public final RequestMoneyActivity activity;

    public LearnMoreClickListener(RequestMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("webUrlKey", activity.getResources().getString(R.string.request_money_learn_more_url));

        activity.startActivityWithId(R.layout.fragment_webview, "Request Money", bundle);
    }
}
