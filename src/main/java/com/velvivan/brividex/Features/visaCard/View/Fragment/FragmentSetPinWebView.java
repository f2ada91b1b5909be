/*
 * Loads a web page into the fragment's WebView, reading the address from the "url" entry of the
 * fragment arguments, or of the host bundle when no arguments were attached; the view binding must
 * happen before the WebView is configured.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;

public class FragmentSetPinWebView extends TransactionBaseFragment {

    @BindView(R.id.webview)
    public WebView webview;

    public FragmentSetPinWebView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_physical_set_pin_webview, container, false);
        ButterKnife.bind(this, v);
        // Arguments take priority; the host bundle is only consulted when no arguments were
        // attached.
        Bundle bundle = getArguments() == null ? getHostBundle() : getArguments();
        String url = bundle.getString("url");
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        webview.setWebViewClient(new WebViewClient());
        webview.setClickable(false);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(url);

        return v;

    }

    @Override
    public void onTransactionReady() {

    }
}
