package app.ui.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvivan.brividex.Views.Activity.CardPaymentActivity;

/**
 * Shows the activity's progress bar when a page starts loading. Nothing here hides it again;
 * CardPaymentChromeClient does that at progress 100.
 */
public class CardPaymentWebViewClient extends WebViewClient {

    public final CardPaymentActivity activity;

    public CardPaymentWebViewClient(CardPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The new page has started to load. So, set the visibility of the ProgressBar to
        // VISIBLE.
        activity.mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }
}
