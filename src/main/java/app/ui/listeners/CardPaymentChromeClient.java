package app.ui.listeners;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velvivan.brividex.Views.Activity.CardPaymentActivity;

public class CardPaymentChromeClient extends WebChromeClient {

    public final CardPaymentActivity activity;

    public CardPaymentChromeClient(CardPaymentActivity activity) {
        this.activity = activity;
    }

    /**
     * Progress runs from 0 to 100, and only exactly 100 hides the bar. CardPaymentWebViewClient
     * shows it again when the next page starts.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Update the progress of the progress bar.
        activity.mProgressBar.setProgress(newProgress);
        // If the action has completed, make progress bar's visibility to GONE.
        if (newProgress == 100) {
            activity.mProgressBar.setVisibility(View.GONE);
        }
    }
}
