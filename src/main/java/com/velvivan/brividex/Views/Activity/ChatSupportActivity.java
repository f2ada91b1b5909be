/*
 * Opens customer support chat in a WebView, reusing the card payment layout. onCreate reads the
 * user's mobile number, full name and stored KYC JSON from shared preferences. It posts them as
 * URL-encoded form fields to a web page, then installs the chat WebView and Chrome clients.
 */
package com.velvivan.brividex.Views.Activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import app.status.CustomerProfile;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.ChatSupportChromeClient;
import app.ui.listeners.ChatSupportWebViewClient;

import org.apache.http.util.EncodingUtils;

public class ChatSupportActivity extends BaseActivity {

    /**
     * Bound by ButterKnife from the shared card payment layout, so the chat page uses the payment
     * WebView id.
     */
    @BindView(R.id.paymentWebview)
    public WebView chatWebView;
    @BindView(R.id.mainGenericToolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitleTxtView;
    @BindView(R.id.pb)
    public ProgressBar mProgressBar;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_payment);

        ButterKnife.bind(ChatSupportActivity.this, getWindow().getDecorView());

        if (toolbar != null) {
            toolbar.setTitleTextColor(Color.BLACK);
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            toolbarTitleTxtView.setText(this.getResources().getString(R.string.customer_support));
        }

        chatWebView.getSettings().setJavaScriptEnabled(true);
        // Keeps link navigation inside this WebView until the chat clients replace this client
        // after the post.
        chatWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());

                return false;
            }
        });

        // Missing preferences fall back to empty strings, which are sent as empty field values.
        String mobileNumber = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
        String userName = BRIVIDEXApplication.sharedPreferences.getString("userFullName", "");
        String userAddress = "";
        String email = "";

        // An empty stored string makes Gson return null, leaving the address empty; malformed JSON
        // throws and is swallowed with the same result.
        try {
            String selfKycDataString = BRIVIDEXApplication.sharedPreferences.getString("selfkycdata", "");
            CustomerProfile data = new Gson().fromJson(selfKycDataString, CustomerProfile.class);
            if (data != null) {
                userAddress = data.address1 != null ? data.address1 : "";
            }
        } catch (Exception e) {
        }

        // Uri.encode percent-encodes each value, so a space becomes %20; the email field is always
        // sent empty.
        String datas = "ChatCustName" +
                "=" +
                Uri.encode(userName) +
                "&" +
                "ChatCustMsisdn" +
                "=" +
                Uri.encode(mobileNumber) +
                "&" +
                "ChatCustAddress" +
                "=" +
                Uri.encode(userAddress) +
                "&" +
                "ChatCustEmail" +
                "=" +
                Uri.encode(email);

        String postData = datas;
        Log.d("Params are == ", "Params are ==Chat=" + postData);

        try {
            // The clients are replaced only after postUrl starts the load, and a failure is only
            // logged.
            chatWebView.postUrl("https://services.wallet.example/Pages/Common/BankLinkMBanking/BankLinkMobileRequest", EncodingUtils.getBytes((postData), "BASE64"));

            chatWebView.setWebViewClient(new ChatSupportWebViewClient(ChatSupportActivity.this));
            chatWebView.setWebChromeClient(new ChatSupportChromeClient(ChatSupportActivity.this));

        } catch (Exception e) {
            Log.e("UrlError", e.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home arrow acts as back.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
