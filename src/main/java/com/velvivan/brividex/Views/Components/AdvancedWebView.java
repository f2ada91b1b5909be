package com.velvivan.brividex.Views.Components;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.WebViewClientDelegate;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

/**
 * WebView that reports page start, finish and errors to a listener. Its own WebViewClient is a
 * WebViewClientDelegate; a client set with setWebViewClient is kept as customWebViewClient and
 * hears every callback after the delegate.
 */
public class AdvancedWebView extends WebView {

    public interface AdvancedWebViewListener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    public WeakReference<Activity> activityRef;
    public AdvancedWebViewListener listener;
    public WebViewClient customWebViewClient;
    /** Hosts a link may open inside the view; empty allows every host. */
    public final List<String> permittedHostnames = new LinkedList<>();
    public long lastErrorTime;

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setWebViewClient(new WebViewClientDelegate(this));
    }

    public void setListener(Activity activity, AdvancedWebViewListener listener) {
        this.activityRef = activity != null ? new WeakReference<>(activity) : null;
        this.listener = listener;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        this.customWebViewClient = client;
    }

    /** True for half a second after a page error, so the error page's own events are not reported. */
    public boolean hasError() {
        return lastErrorTime + 500 >= System.currentTimeMillis();
    }
}
