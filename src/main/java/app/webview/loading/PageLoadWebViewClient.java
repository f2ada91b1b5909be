/*
 * Drives the web fragment's loading indicator from WebView callbacks. onPageStarted marks the page
 * as unfinished and posts a ShowLoadingCallback. onPageFinished posts a HideLoadingCallback only
 * when no redirect interrupted the load. Both shouldOverrideUrlLoading variants load the new URL
 * in the same WebView themselves, and they set redirecting when a load was still in progress.
 */
package app.webview.loading;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvivan.brividex.Views.Fragments.Webview.WebViewFragment;

public class PageLoadWebViewClient extends WebViewClient {

    public boolean pageFinished = true;
    public boolean redirecting = false;
    public final WebViewFragment fragment;

    public PageLoadWebViewClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!redirecting) {
            pageFinished = true;
        }
        if (pageFinished) {
            if (redirecting) {
                redirecting = false;
                return;
            }
            fragment.webViewHelper.post(new HideLoadingCallback(this));
        } else {
            redirecting = false;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap facIcon) {
        super.onPageStarted(view, url, facIcon);
        pageFinished = false;
        fragment.webViewHelper.post(new ShowLoadingCallback(this));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!pageFinished) {
            redirecting = true;
        }
        pageFinished = false;
        view.loadUrl(url);
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (!pageFinished) {
            redirecting = true;
        }
        pageFinished = false;
        view.loadUrl(request.getUrl().toString());
        return true;
    }
}
