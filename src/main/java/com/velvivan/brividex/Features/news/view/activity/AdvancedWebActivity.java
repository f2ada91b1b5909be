/*
 * Shows one web page in an AdvancedWebView with a title bar, a progress bar and an optional share
 * button. onCreate reads the URL, title and description from the launching intent, wires the
 * view's listener, a chrome client, a web client and a script bridge, then loads the URL. The
 * progress bar is hidden by whichever comes first, 80 percent progress or onPageFinished, and
 * onViewClicked shares the same three intent values.
 */
package com.velvivan.brividex.Features.news.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.AdvancedWebView;

import app.ui.listeners.BaseActivity;

public class AdvancedWebActivity extends BaseActivity implements AdvancedWebView.AdvancedWebViewListener {

    public String webUrl;

    @BindView(R.id.webview)
    public AdvancedWebView webview;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.share)
    public ImageView shareIcon;

    public String title, description;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_webview);
        // The layout must be set above first; the bound fields stay null until this line runs.
        ButterKnife.bind(this, getWindow().getDecorView());

        progressBar.setVisibility(View.VISIBLE);

        webUrl = getIntent().getStringExtra("webUrlKey");
        title = getIntent().getStringExtra("Title");
        description = getIntent().getStringExtra("Description");
        webview.setListener(this, this);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hides the bar before loading ends: progress 79 keeps it visible, 80 hides it.
                if(newProgress>=80){
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        // Page scripts see the bridge as Android, so Android.showToast("Saved") shows a short
        // toast.
        webview.addJavascriptInterface(new JavascriptBridge(this), "Android");

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens in this same view; returning true tells the WebView the load is
                // already handled.
                view.loadUrl(url);
                return true;
            }
        });

        webview.loadUrl(webUrl);
        tvTitle.setText(title);
        shareIcon.setVisibility(View.GONE);
        // The icon shows only when the from extra equals news, ignoring case; if the intent has no
        // extras, getExtras returns null, the exception is caught and the icon stays hidden.
        try{
            String from = getIntent().getExtras().getString("from",null);
            if(from!=null && from.equalsIgnoreCase("news")){
                shareIcon.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){

        }

    }


    @OnClick({R.id.back_arrow, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_arrow:
                onBackPressed();
                break;
            case R.id.share:
                // Only descriptions over 100 characters are cut, to their first 99: a
                // 100-character text is shared whole, a 150-character one as 99 characters.
                if(description.length()>100){
                    description = description.substring(0,99);
                }
                String content = title+"\n"+description+"\n"+webUrl;
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT, content);
                i.setType("text/plain");
                startActivity(i);
                break;
        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    public class JavascriptBridge {
        public Context context;

        public JavascriptBridge(Context context) {
            this.context = context;
        }

        /**
         * Only methods with this annotation can be called from page script.
         */
        @JavascriptInterface
        public void showToast(String message) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
