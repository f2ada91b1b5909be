/*
 * Shows a web page inside an AdvancedWebView, with the title taken from the launching intent, and
 * keeps a progress bar, a share icon and a floating button in step with the page. The progress bar
 * hides at 80% loaded or when the page finishes, whichever comes first. The fab is hidden whenever
 * a page starts or fails and is shown after a finished load only if the intent asked for it. When
 * the intent's status is "1", a wallet message is shown over the layout right after the first load
 * begins.
 */
package com.velvivan.brividex.Views.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.AdvancedWebView;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.ui.listeners.BaseActivity;
import app.util.AppUtils;

public class SuperWalletAdvancedWebActivity extends BaseActivity implements AdvancedWebView.AdvancedWebViewListener {

    @BindView(R.id.webview)
    public AdvancedWebView webview;
    @BindView(R.id.wrapper)
    public CoordinatorLayout wrapper;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.share)
    public ImageView shareIcon;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    /**
     * Read from the "isFabIconShow" extra in onCreate; onPageFinished checks it before each
     * showing of the fab.
     */
    public boolean fabIconShown = false;
    public String webUrl, title, description, status;
    public String superWalletMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_advanced_webview);
        // Views must be bound before any of the field accesses below, or they would all still be
        // null.
        ButterKnife.bind(this, getWindow().getDecorView());
        progressBar.setVisibility(View.VISIBLE);
        webUrl = getIntent().getStringExtra("webUrlKey");
        title = getIntent().getStringExtra("Title");
        status = getIntent().getStringExtra("status");
        superWalletMessage = getIntent().getStringExtra("superWalletMessage");
        description = getIntent().getStringExtra("Description");
        fabIconShown = getIntent().getBooleanExtra("isFabIconShow", false);
        // The fab starts hidden so it only appears through onPageFinished, once a page has really
        // loaded.
        fab.setVisibility(View.GONE);
        fab.applyEnabledStyle(true);
        // Registers this activity for the page-start, page-finish and error callbacks that drive
        // the fab.
        webview.setListener(this, this);

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hides the bar before the page is fully done; onPageFinished hides it too, so the
                // load ending below 80% still clears it.
                if (newProgress >= 80) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webview.loadUrl(webUrl);
        tvTitle.setText(title);

        shareIcon.setVisibility(View.GONE);

        // The try also covers an intent with no extras at all, where getExtras() gives null; the
        // share icon then stays hidden.
        try {
            String source = getIntent().getExtras().getString("from", null);
            if (source != null && source.equalsIgnoreCase("news")) {
                shareIcon.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }

        // Status "1" shows the given message, or the default pending text when no
        // "superWalletMessage" extra was passed.
        if (status.equals("1")) {
            if (superWalletMessage == null) {
                superWalletMessage = "The Super Wallet upgrade request is pending. Please check back later.";
            }
            AppUtils.showMessage(superWalletMessage, wrapper);
        }
    }

    @OnClick({R.id.back_arrow, R.id.share, R.id.fab})
    public void onViewClicked(View view) {
        // Taps on the fab never arrive here: the binding wires the fab straight to finishing with
        // RESULT_OK.
        switch (view.getId()) {
            case R.id.back_arrow:
                onBackPressed();
                break;
            case R.id.share:
                String descriptionTrunc;
                // Only 100 characters or fewer pass whole; a 150-character description is cut to
                // its first 99 characters.
                if (description.length() > 100) {
                    descriptionTrunc = description.substring(0, 99);
                } else {
                    descriptionTrunc = description;
                }

                // The shared text is three lines: title, shortened description, then the page URL.
                String temp = title + "\n" + descriptionTrunc + "\n" + webUrl;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, temp);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
        }

    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        // Every new page load hides the fab until that load finishes.
        fab.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinished(String url) {
        progressBar.setVisibility(View.GONE);
        if (fabIconShown) {
            // The fab reappears after each finished load only when the intent flag allowed it.
            fab.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        // A failed load keeps the fab hidden.
        fab.setVisibility(View.GONE);
    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

}
