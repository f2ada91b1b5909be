/*
 * Drives the EcommerceFragment's progress indicator from WebView page events and keeps every
 * navigation inside the same WebView. onPageStarted clears readyToLoad and shows progress.
 * shouldOverrideUrlLoading marks a redirect when a load is still running. onPageFinished hides
 * progress unless that finish belongs to an interrupted page. Both override signatures share this
 * logic, covering the older String callback and the request-based one.
 */
package ecommerce.callbacks;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvivan.brividex.Views.Fragments.Ecommerce.EcommerceFragment;

public class EcommerceWebViewClient extends WebViewClient {
    public final EcommerceFragment fragment;
    public boolean readyToLoad = true;
    public boolean redirected = false;

    public EcommerceWebViewClient(EcommerceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!redirected) {
            readyToLoad = true;
        }

        // Trace: starting page A clears readyToLoad, and a navigation to B during that load sets
        // redirected. A's finish is then skipped and resets redirected. B's finish sets
        // readyToLoad and hides progress.
        if (readyToLoad && !redirected) {
            if(fragment.pageVisible) {
                fragment.setProgressVisible(false, "");
            } else {
                fragment.webController.addTask(new EcommerceLoadingStopTask(this));
            }
        } else {
            redirected = false;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        readyToLoad = false;
        if(fragment.pageVisible) {
            fragment.setProgressVisible(true, "Loading...");
        } else {
            fragment.webController.addTask(new EcommerceLoadingStartTask(this));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!readyToLoad) {
            redirected = true;
        }

        readyToLoad = false;
        view.loadUrl(url);
        return true;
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
