/*
 * Hosts the shop in a JavaScript-enabled WebView and sends one basic-auth login request per
 * instance, the first time the page is shown. setUserVisibleHint handles the login, which
 * BasicPaymentCallback answers. It also sets pageVisible, runs the EcommerceWebController's
 * pending tasks when the page is shown and hides the progress overlay when it is hidden.
 * onViewCreated must run first to bind the views and create that controller. While started, back
 * presses step back through the WebView history.
 */
package com.velvivan.brividex.Views.Fragments.Ecommerce;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.BooleanCheck;
import app.ui.base.BaseFragment;
import app.brividex.helpers.EcommerceWebController;
import ecommerce.callbacks.BasicPaymentCallback;
import ecommerce.callbacks.BasicUrlAnimationListener;
import ecommerce.callbacks.BasicWebErrorClient;
import ecommerce.callbacks.BasicWebViewClient;

import java.net.URI;
import java.net.URISyntaxException;

public class EcommerceBasicFragment extends BaseFragment implements BooleanCheck {

    @BindView(R.id.eCommerceWebView)
    public WebView mWebview;
    /**
     * Cleared after the first visible hint, so a later hint never sends the login again.
     */
    public boolean firstLoad = true;
    public boolean pageVisible = false;

    @BindView(R.id.progressbarContainer)
    public View progressbarContainer;
    /**
     * Null until onViewCreated, so a hint that arrives earlier skips the task and overlay handling
     * below.
     */
    public EcommerceWebController webController;

    /**
     * Only a finished load fades the overlay, to full transparency over 200 ms, handing the url to
     * the listener. An unfinished load leaves the overlay as it is.
     */
    public static void hideProgressbar(EcommerceBasicFragment fragment, boolean finished, String url) {
        if (finished) {
            fragment.progressbarContainer.animate().alpha(0.0f).setDuration(200L).setListener(new BasicUrlAnimationListener(fragment, url));
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Signs in to the shop with basic auth the first time the page becomes visible
        if (visible && firstLoad) {
            String mobileNumber = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
            // Builds user, colon resource, then password, the name:password form basic auth
            // expects before Base64 encoding.
            String credentials = getResources().getString(R.string.swift) + getResources().getString(R.string.colon) + getResources().getString(R.string.swift) + "PASSWORD_SUFFIX";
            // Flag 2 is Base64.NO_WRAP, so the encoded value has no line breaks to split the
            // header.
            String authorization = "Basic " + new String(Base64.encode(credentials.getBytes(), 2));
            URI uri = null;
            // On a parse failure the error is only printed and uri stays null, so no request is
            // sent. firstLoad is still cleared, so no retry follows.
            try {
                uri = new URI("https://shop.wallet.example//api/appLogin");
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            if (uri != null) {
                // The request runs asynchronously, and BasicPaymentCallback, given this fragment,
                // receives the response.
                ApiClient.createService().requestWithUri(uri, authorization.trim(), mobileNumber, "customer", "mobile").enqueue(new ApiCallback<>(new BasicPaymentCallback(this)));
            }
            this.firstLoad = false;
        }
        EcommerceWebController ecommerceWebController = this.webController;
        if (ecommerceWebController != null) {
            // When shown, the method marks the page visible, runs the queued tasks and returns
            // early. When hidden, it marks the page hidden and switches the progress overlay off
            // with an empty url.
            if (visible) {
                this.pageVisible = true;
                ecommerceWebController.runPendingTasks();
                return;
            }
            this.pageVisible = false;
            setProgressVisible(false, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_ecommerce, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.pageVisible = false;
        // Relies on onViewCreated having created webController, since it is not null-checked here,
        // and drops any tasks still queued.
        this.webController.clearTasks();
    }

    @Override // app.ui.listeners.BooleanCheck
    public boolean isValid() {
        // Returns true when the back press was used to go back one WebView page. Returns false
        // when there is no earlier page.
        boolean canGoBack = this.mWebview.canGoBack();
        if (canGoBack) {
            this.mWebview.goBack();
        }
        return canGoBack;
    }

    /**
     * Registers this fragment as the activity's back-press handler and installs a download
     * listener that ignores every download; onStop undoes both.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((BaseActivity) getActivity()).backPressHandler = this;
        this.mWebview.setDownloadListener(new DownloadListener() {
            @Override // android.webkit.DownloadListener
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        ((BaseActivity) getActivity()).backPressHandler = null;
        this.mWebview.setDownloadListener(null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ButterKnife.bind(this, view);
        this.webController = new EcommerceWebController();
        this.mWebview.getSettings().setJavaScriptEnabled(true);
        final BasicWebErrorClient errorClient = new BasicWebErrorClient(this);
        // The subclass keeps BasicWebViewClient's own error handling through super, then also
        // passes each error to BasicWebErrorClient.
        this.mWebview.setWebViewClient(new BasicWebViewClient(this) {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                errorClient.onReceivedError(view, request, error);
            }
        });
    }
}
