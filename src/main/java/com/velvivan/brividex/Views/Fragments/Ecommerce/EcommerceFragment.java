/*
 * Hosts the shop in a JavaScript-enabled WebView and sends a basic-auth login request each time
 * the view is created. EcommerceResultCallback receives the response. pageVisible follows onResume
 * and onPause, and each resume runs the EcommerceWebController's pending tasks. While started, the
 * fragment is registered through listener to take back presses, which step back in the WebView
 * history. The shop base address can be overridden with the brividex.shop.url system property.
 */
package com.velvivan.brividex.Views.Fragments.Ecommerce;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import app.ui.listeners.BooleanCheck;
import ecommerce.callbacks.EcommerceResultCallback;
import ecommerce.callbacks.EcommerceUrlAnimationListener;
import ecommerce.callbacks.EcommerceWebErrorClient;
import ecommerce.callbacks.EcommerceWebViewClient;
import app.brividex.helpers.EcommerceWebController;
import app.ui.base.TransactionBaseFragment;

import java.net.URI;
import java.net.URISyntaxException;

public class EcommerceFragment extends TransactionBaseFragment implements BooleanCheck {

    @BindView(R.id.eCommerceWebView)
    public WebView mWebview;
    /**
     * True only between onResume and onPause.
     */
    public boolean pageVisible = false;

    @BindView(R.id.progressbarContainer)
    public View progressbarContainer;
    public EcommerceWebController webController;

    /**
     * Only a finished load fades the overlay, to full transparency over 200 ms, passing the url to
     * EcommerceUrlAnimationListener.
     */
    public static void hideProgressbar(EcommerceFragment fragment, boolean finished, String url) {
        if (finished) {
            fragment.progressbarContainer.animate().alpha(0.0f).setDuration(200L).setListener(new EcommerceUrlAnimationListener(fragment, url));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_ecommerce, viewGroup, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        pageVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        pageVisible = true;
        // webController is not null-checked here, since onViewCreated, which creates it, runs
        // before onResume.
        webController.runPendingTasks();
    }

    @Override // app.ui.listeners.BooleanCheck
    public boolean isValid() {
        // Returns true when the back press moved the WebView back one page. Returns false when
        // there is no earlier page.
        boolean canGoBack = mWebview.canGoBack();
        if (canGoBack) {
            mWebview.goBack();
        }
        return canGoBack;
    }

    /**
     * Registers this fragment as back-press handler through listener and ignores downloads; onStop
     * removes both.
     */
    @Override
    public void onStart() {
        super.onStart();
        listener.showDialog(this);
        mWebview.setDownloadListener(new DownloadListener() {
            @Override // android.webkit.DownloadListener
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        listener.showDialog(null);
        mWebview.setDownloadListener(null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ButterKnife.bind(this, view);
        this.webController = new EcommerceWebController();
        // The window shrinks above the keyboard, so page inputs stay in view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // JavaScript is switched on before the client is set and before any page loads.
        mWebview.getSettings().setJavaScriptEnabled(true);
        final EcommerceWebErrorClient errorClient = new EcommerceWebErrorClient(this);
        // The subclass keeps EcommerceWebViewClient's error handling through super, then also
        // forwards each error to EcommerceWebErrorClient.
        mWebview.setWebViewClient(new EcommerceWebViewClient(this) {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                errorClient.onReceivedError(view, request, error);
            }
        });
        // Signs in to the shop with basic auth
        String mobileNumber = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
        // Credentials take the form user, colon resource, password, the name:password shape basic
        // auth encodes.
        String credentials = getResources().getString(R.string.swift) + getResources().getString(R.string.colon) + getResources().getString(R.string.swift) + "PASSWORD_SUFFIX";
        // Flag 2 is Base64.NO_WRAP, keeping the header value on one line.
        String authorization = "Basic " + new String(Base64.encode(credentials.getBytes(), 2));
        URI uri = null;
        try {
            // Uses the default base when the property is unset, then appends /api/appLogin. A
            // malformed override is only printed, leaves uri null and skips the request.
            uri = new URI(System.getProperty("brividex.shop.url", "https://shop.wallet.example") + "/api/appLogin");
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        if (uri != null) {
            // Sent asynchronously. The response goes to EcommerceResultCallback, which holds this
            // fragment.
            ApiClient.createService().requestWithUri(uri, authorization.trim(), mobileNumber, "customer", "mobile").enqueue(new ApiCallback<>(new EcommerceResultCallback(this)));
        }
    }

    /**
     * Has no body, so readiness signalled by TransactionBaseFragment causes no action here.
     */
    @Override // app.ui.base.TransactionBaseFragment
    public void onTransactionReady() {
    }
}
