/*
 * Opens a payment web page in a WebView and reports its outcome to the calling activity. onCreate
 * reads the "from" extra. For "LinkViaMobileBanking" it posts URL-encoded bank account fields to a
 * link page. Otherwise it posts card type, amount, user number, PIN, bank code and provider to a
 * card landing page, then sets the title and info icon from the card type. The page ends the
 * screen by calling the JavaScript bridge registered as "Android", which returns its response
 * string with RESULT_OK.
 */
package com.velvivan.brividex.Views.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.brividex.helpers.TransactionConstants;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.CardPaymentChromeClient;
import app.ui.listeners.CardPaymentLinkClickListener;
import app.ui.listeners.CardPaymentWebViewClient;

import org.apache.http.util.EncodingUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CardPaymentActivity extends BaseActivity {

    /**
     * These views are bound by ButterKnife in onCreate after setContentView, and are null before
     * that.
     */
    @BindView(R.id.paymentWebview)
    public WebView paymentView;
    @BindView(R.id.mainGenericToolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitleTxtView;
    @BindView(R.id.pb)
    public ProgressBar mProgressBar;
    /**
     * Looked up from the toolbar only in card mode.
     */
    public ImageView infoIcon;

    /**
     * Set from the "from" extra in onCreate; a null value selects card payment mode.
     */
    public String fromScreen = null;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_payment);

        ButterKnife.bind(CardPaymentActivity.this, getWindow().getDecorView());

        if (toolbar != null) {
            toolbar.setTitleTextColor(Color.BLACK);
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // On a fresh create, fromScreen has not yet been read from the intent at this point,
            // so this picks the payment title; the link title is applied again further down.
            if (fromScreen != null && fromScreen.equalsIgnoreCase("LinkViaMobileBanking")) {
                toolbarTitleTxtView.setText(this.getResources().getString(R.string.link_account));

            } else {
                toolbarTitleTxtView.setText(this.getResources().getString(R.string.make_payment));
            }
        }

        // JavaScript must be on for the bridge below to be callable from the page.
        paymentView.getSettings().setJavaScriptEnabled(true);
        // The bridge is exposed to the page as the global object Android, so page script calls
        // Android.addMoneyAndroidResponse(...).
        paymentView.addJavascriptInterface(new AndroidBridge(CardPaymentActivity.this), "Android");
        // This client keeps link navigation inside this WebView until CardPaymentWebViewClient
        // replaces it right after the form is posted.
        paymentView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());

                return false;
            }
        });

        // A missing extras bundle throws here; the exception is swallowed and fromScreen stays
        // null, which selects card mode.
        try {
            fromScreen = getIntent().getExtras().getString("from");

        } catch (Exception e) {

        }

        if (fromScreen != null && fromScreen.equalsIgnoreCase("LinkViaMobileBanking")) {

            toolbarTitleTxtView.setText(this.getResources().getString(R.string.link_account));

            String bankCode = getIntent().getExtras().getString("bank");
            String accountName = getIntent().getExtras().getString("accountName");
            String accountNumber = getIntent().getExtras().getString("accountNumber");
            String msisdn = getIntent().getExtras().getString("msisdn");
            String pin = getIntent().getExtras().getString("pin");

            // Each value goes through encodeFormValue, so a name like "A B" is sent as "A+B" and a
            // null value as the text "null".
            StringBuilder datasBuilder = new StringBuilder();
            datasBuilder.append("bank");
            datasBuilder.append("=");
            datasBuilder.append(encodeFormValue(bankCode));
            datasBuilder.append("&accountName");
            datasBuilder.append("=");
            datasBuilder.append(encodeFormValue(accountName));
            datasBuilder.append("&accountNumber");
            datasBuilder.append("=");
            datasBuilder.append(encodeFormValue(accountNumber));
            datasBuilder.append("&msisdn");
            datasBuilder.append("=");
            datasBuilder.append(encodeFormValue(msisdn));
            datasBuilder.append("&pin");
            datasBuilder.append("=");
            datasBuilder.append(encodeFormValue(pin));

            String postData = datasBuilder.toString();
            // The log replaces the encoded PIN with asterisks before printing.
            Log.d("Params are == ", "Params are ==Banking=" + postData.replace("&pin=" + encodeFormValue(pin), "&pin=****"));

            try {
                // postUrl sends the form as a POST body. The page clients are installed
                // afterwards, and any exception is only logged.
                paymentView.postUrl("https://services.wallet.example/Pages/Common/BankLinkMBanking/BankLinkMobileRequest", EncodingUtils.getBytes((postData), "BASE64"));

                paymentView.setWebViewClient(new CardPaymentWebViewClient(CardPaymentActivity.this));
                paymentView.setWebChromeClient(new CardPaymentChromeClient(CardPaymentActivity.this));

            } catch (Exception e) {
                Log.e("UrlError", e.getMessage());
            }

        } else {

            // amount, userNumber and pin are trimmed, so each must be present; bankCode and
            // CardProvider default to empty strings.
            String cardType = getIntent().getExtras().getString("cardType");
            String amount = getIntent().getExtras().getString("amount");
            String firstDataString = amount.trim();
            String userNumber = getIntent().getExtras().getString("userNumber");
            String secondDataString = userNumber.trim();
            String pin = getIntent().getExtras().getString("pin");
            String cardPin = pin.trim();

            String extras = getIntent().getExtras().getString("bankCode", "");
            String bankCode = extras;

            String provider = getIntent().getExtras().getString("CardProvider", "");
            String cardProvider = provider;

            // For SCT and EBANK the view stays at the top; every other card type scrolls it down
            // by 100 pixels.
            if ((cardType.equalsIgnoreCase(TransactionConstants.CardBrand.SCT.name()) || (cardType.equalsIgnoreCase("EBANK")))) {

            } else {
                paymentView.scrollBy(0, 100);
            }

            // Unlike link mode, these values are appended without URL encoding.
            StringBuilder datasBuilder = new StringBuilder();
            datasBuilder.append("CardType");
            datasBuilder.append("=");
            datasBuilder.append(cardType);
            datasBuilder.append("&Amount");
            datasBuilder.append("=");
            datasBuilder.append(firstDataString);
            datasBuilder.append("&Msisdn");
            datasBuilder.append("=");
            datasBuilder.append(secondDataString);
            datasBuilder.append("&Pin");
            datasBuilder.append("=");
            datasBuilder.append(cardPin);
            datasBuilder.append("&BankCode");
            datasBuilder.append("=");
            datasBuilder.append(bankCode);
            datasBuilder.append("&CardProvider");
            datasBuilder.append("=");
            datasBuilder.append(cardProvider);

            String postData = datasBuilder.toString();
            // The PIN is masked only where it sits between "&Pin=" and the next "&". That holds
            // here because the BankCode field always follows it.
            Log.d("Params are == ", "Params are ==" + postData.replace("&Pin=" + cardPin + "&", "&Pin=****&"));

            try {
                paymentView.postUrl("https://services.wallet.example/Pages/Common/CardIntegration/CardIntegrationLanding", EncodingUtils.getBytes((postData), "BASE64"));

                paymentView.setWebViewClient(new CardPaymentWebViewClient(CardPaymentActivity.this));
                paymentView.setWebChromeClient(new CardPaymentChromeClient(CardPaymentActivity.this));

            } catch (Exception e) {
                Log.e("UrlError", e.getMessage());
            }

            //Add the payment info icon near toolbar text
            if (toolbar != null) {
                infoIcon = toolbar.findViewById(R.id.toolbarGPSIcon);
                infoIcon.setVisibility(View.VISIBLE);
                infoIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_new_info));
            }

            // The type starts as MBANKING and changes only in the debit/credit, EBANK and NCHL
            // branches. MBANK and any unmatched card type keep it, and an unmatched type also
            // keeps the earlier title.
            TransactionConstants.CardType type = TransactionConstants.CardType.MBANKING;
            if (cardType.equalsIgnoreCase(TransactionConstants.CardBrand.SCT.name()) || (cardType.equalsIgnoreCase(TransactionConstants.CardBrand.VISA.name()))) {
                toolbarTitleTxtView.setText("Debit/Credit Card");
                type = TransactionConstants.CardType.DEBIT_CREDIT;
            } else
                if (cardType.equalsIgnoreCase("MBANK")) {
                    toolbarTitleTxtView.setText("Mobile banking");
                } else
                    if (cardType.equalsIgnoreCase("EBANK")) {
                        toolbarTitleTxtView.setText("E-Banking");
                        type = TransactionConstants.CardType.EBANKING;
                    } else
                        if (cardType.equalsIgnoreCase("NCHL")) {
                            toolbarTitleTxtView.setText("Connect IPS");
                            type = TransactionConstants.CardType.CONNECTIPS;
                        }
            // The info icon opens a link listener chosen by that type.
            infoIcon.setOnClickListener(new CardPaymentLinkClickListener(this, type));
        }
    }

    /**
     * String.valueOf turns null into "null" before encoding. UTF-8 is a required charset in Java,
     * so the fallback returning the raw text is not reached in practice.
     */
    private static String encodeFormValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Inner class, so its method can set the result on the enclosing activity and finish it.
     */
    public class AndroidBridge {

        public AndroidBridge(Context context) {

        }

        @JavascriptInterface
        public void addMoneyAndroidResponse(String response) {
            System.out.println("Response is == " + response);
            // Returns the page's response string under the "response" extra with RESULT_OK, then
            // closes this screen.
            Intent intent = new Intent();
            intent.putExtra("response", response);
            CardPaymentActivity.this.setResult(Activity.RESULT_OK, intent);
            CardPaymentActivity.this.finish();
        }
    }
}
