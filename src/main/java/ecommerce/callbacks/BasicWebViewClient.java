/*
 * Tracks page loads in the fragment's WebView to drive its progress indicator: onPageStarted shows
 * it, onPageFinished hides it, and shouldOverrideUrlLoading keeps every navigation inside the same
 * WebView. The readyToLoad and redirected flags work together when a navigation arrives while a
 * page is still loading. In that case the next finish event is skipped instead of hiding the
 * indicator, and that skip resets redirected.
 */
package ecommerce.callbacks;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvivan.brividex.Views.Fragments.Ecommerce.EcommerceBasicFragment;

public class BasicWebViewClient extends WebViewClient {
    public final EcommerceBasicFragment fragment;
    /**
     * True when no load is in progress. It is cleared by each overridden navigation, and by a page
     * start either directly while visible or later through WebLoadingStartTask.
     */
    public boolean readyToLoad = true;
    public boolean redirected = false;

    public BasicWebViewClient(EcommerceBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!redirected) {
            readyToLoad = true;
        }

        if (readyToLoad && !redirected) {
            if(fragment.pageVisible) {
                fragment.setProgressVisible(false, "");
            } else {
                fragment.webController.addTask(new WebLoadingStopTask(this));
            }
        } else {
            redirected = false;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if(fragment.pageVisible) {
            readyToLoad = false;
            fragment.setProgressVisible(true, "Loading...");
        } else {
            fragment.webController.addTask(new WebLoadingStartTask(this));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (!readyToLoad) {
            redirected = true;
        }

        readyToLoad = false;
        view.loadUrl(request.getUrl().toString());
        return true;
    }
}
