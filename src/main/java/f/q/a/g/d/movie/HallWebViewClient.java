/*
 * Drives the hall fragment's loading indicator from web view navigation events and loads every
 * navigated URL inside the same view. The two flags form a small state machine. A start clears
 * pageReady. A URL override arriving while a load is still unfinished marks a redirect. The finish
 * of a redirected page is then swallowed, so the indicator stays up until the last page in the
 * chain finishes.
 */
package f.q.a.g.d.movie;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvivan.brividex.Views.Fragments.Movies.HallInWebViewFragment;

public class HallWebViewClient extends WebViewClient {

    public final HallInWebViewFragment fragment;
    /**
     * True once the most recent non-redirected page has finished; starts true so the first
     * override is not taken as a redirect.
     */
    public boolean pageReady = true;
    public boolean redirecting = false;

    public HallWebViewClient(HallInWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Example: A starts, A overrides to B (redirecting true), A finishes and is skipped, B
        // starts, B finishes and hides progress.
        if (!this.redirecting) {
            this.pageReady = true;
        }
        if (!this.pageReady || this.redirecting) {
            this.redirecting = false;
            return;
        }
        if (fragment.isResumed) {
            fragment.setProgressVisible(false, "");
        } else {
            // When the fragment is not resumed, the change is queued on its presenter instead of
            // touching the view.
            fragment.presenter.addTask(new HideLoadingAction(this));
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        this.pageReady = false;
        if (fragment.isResumed) {
            fragment.setProgressVisible(true, "Loading...");
        } else {
            fragment.presenter.addTask(new ShowLoadingAction(this));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (!this.pageReady) {
            this.redirecting = true;
        }
        this.pageReady = false;
        // Returning true after loading the URL ourselves keeps navigation inside this web view
        // instead of an external browser.
        webView.loadUrl(url);
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        if (!this.pageReady) {
            this.redirecting = true;
        }
        this.pageReady = false;
        webView.loadUrl(webResourceRequest.getUrl().toString());
        return true;
    }
}
