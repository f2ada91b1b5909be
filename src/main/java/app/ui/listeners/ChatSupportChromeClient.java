package app.ui.listeners;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velvivan.brividex.Views.Activity.ChatSupportActivity;

public class ChatSupportChromeClient extends WebChromeClient {

    public final ChatSupportActivity activity;

    public ChatSupportChromeClient(ChatSupportActivity activity) {

        this.activity = activity;

    }

    /**
     * Only a progress of exactly 100 hides the bar. ChatSupportWebViewClient shows it again on the
     * next page start.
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
