/*
 * Shows a web page in a JavaScript-enabled WebView whose address comes from the host bundle under
 * "webUrlKey". Once the views are bound, the progress container fades out over 200 ms and a
 * WebViewRevealListener built with this fragment and the address receives the animation events.
 * Page errors go first to the PageLoadWebViewClient and then to a WebErrorClient. While started,
 * the fragment is registered through listener.showDialog and has a download listener, and onStop
 * undoes both.
 */
package com.velvivan.brividex.Views.Fragments.Webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.util.AppUtils;
import app.ui.listeners.BooleanCheck;
import app.webview.loading.PageLoadWebViewClient;
import app.webview.loading.WebErrorClient;
import app.webview.loading.WebViewRevealListener;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.EcommerceWebController;

public class WebViewFragment extends TransactionBaseFragment implements BooleanCheck {
    @BindView(R.id.eCommerceWebView)
    public WebView mWebview;
    @BindView(R.id.progressbarContainer)
    public View progressbarContainer;
    public EcommerceWebController webViewHelper;

    /**
     * Steps back one page when the WebView has history and returns whether it did, so false means
     * the back step was not consumed here.
     */
    @Override
    public boolean isValid() {
        boolean canGoBack = this.mWebview.canGoBack();
        if (canGoBack) {
            this.mWebview.goBack();
        }
        return canGoBack;
    }

    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registration with this fragment lasts only while it is started, since onStop passes null
        // through the same call.
        listener.showDialog(this);

        mWebview.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {

        });
    }

    @Override
    public void onStop() {
        super.onStop();

        listener.showDialog(null);

        mWebview.setDownloadListener(null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_webview, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Binding must come first, because the settings, client and animation calls below all use
        // the bound views.
        ButterKnife.bind(this, view);
        this.webViewHelper = new EcommerceWebController();
        // The window resizes above the keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.mWebview.getSettings().setJavaScriptEnabled(true);
        final WebErrorClient errorClient = new WebErrorClient(this);
        this.mWebview.setWebViewClient(new PageLoadWebViewClient(this) {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The base client handles the error first, then the same error goes to the
                // WebErrorClient, so both see each failure reported here.
                super.onReceivedError(view, request, error);
                errorClient.onReceivedError(view, request, error);
            }
        });
        Bundle hostBundle = getHostBundle();
        if (hostBundle != null) {
            // A missing key yields an empty address, which is still logged and handed to the
            // reveal listener.
            String webUrl = hostBundle.getString("webUrlKey", "");
            AppUtils.logDebugConcat("performDefaultAction: ", webUrl, "WebViewFragment");
            this.progressbarContainer.animate().alpha(0.0f).setDuration(200).setListener(new WebViewRevealListener(this, webUrl));
        }
    }
}
