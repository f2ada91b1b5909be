/*
 * Routes WebView callbacks for an AdvancedWebView: most events go to its customWebViewClient when
 * one is set, and otherwise to the default WebViewClient behaviour. Page start, finish and error
 * are also reported to the view's listener, with start and finish held back while hasError() is
 * true. URL loading is filtered against the view's permittedHostnames; blocked URLs go to
 * listener.onExternalPageRequest, and tel, sms, mailto and whatsapp links are launched as intents
 * instead of loaded. All state is read from the wrapped view, so changes to its fields take effect
 * on the next callback.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvivan.brividex.Views.Components.AdvancedWebView;

public class WebViewClientDelegate extends WebViewClient {
    /**
     * The view whose customWebViewClient, listener, permittedHostnames, activityRef and error
     * state each callback consults.
     */
    public final AdvancedWebView webView;

    public WebViewClientDelegate(AdvancedWebView webView) {
        this.webView = webView;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        if (webView.customWebViewClient != null) {
            webView.customWebViewClient.doUpdateVisitedHistory(view, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        if (webView.customWebViewClient != null) {
            webView.customWebViewClient.onFormResubmission(view, dontResend, resend);
        } else {
            super.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (webView.customWebViewClient != null) {
            webView.customWebViewClient.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The listener hears of the finished page only when hasError() is false; the custom client
        // is called either way, and the default implementation is not called.
        if (!webView.hasError()) {
            AdvancedWebView.AdvancedWebViewListener listener = webView.listener;
            if (listener != null) {
                listener.onPageFinished(url);
            }
        }
        if (webView.customWebViewClient != null) {
            webView.customWebViewClient.onPageFinished(view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Same gating as onPageFinished: the listener is skipped during an error, but the custom
        // client is not.
        if (!webView.hasError()) {
            AdvancedWebView.AdvancedWebViewListener listener = webView.listener;
            if (listener != null) {
                listener.onPageStarted(url, favicon);
            }
        }
        if (webView.customWebViewClient != null) {
            webView.customWebViewClient.onPageStarted(view, url, favicon);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        // Below Lollipop neither the custom client nor super is called, so the request gets no
        // handling here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (webView.customWebViewClient != null) {
                webView.customWebViewClient.onReceivedClientCertRequest(view, request);
            } else {
                super.onReceivedClientCertRequest(view, request);
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Stamped before any notification, so the time is set even when no listener or custom
        // client is attached; super is not called.
        webView.lastErrorTime = System.currentTimeMillis();
        AdvancedWebView.AdvancedWebViewListener listener = webView.listener;
        if (listener != null) {
            listener.onPageError(errorCode, description, failingUrl);
        }
        if (webView.customWebViewClient != null) {
            webView.customWebViewClient.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {

        if (webView.customWebViewClient != null) {
            webView.customWebViewClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        if (webView.customWebViewClient != null) {
            webView.customWebViewClient.onReceivedLoginRequest(view, realm, account, args);
        } else {
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Without a custom client, the default WebViewClient handling cancels the load on a
        // certificate error.
        if (webView.customWebViewClient != null) {
            webView.customWebViewClient.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        if (webView.customWebViewClient != null) {
            webView.customWebViewClient.onScaleChanged(view, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        if (webView.customWebViewClient != null) {
            webView.customWebViewClient.onUnhandledKeyEvent(view, event);
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // A null result from either branch lets WebView fetch the resource itself.
        if (webView.customWebViewClient != null) {
            return webView.customWebViewClient.shouldInterceptRequest(view, url);
        } else {
            return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        if (webView.customWebViewClient != null) {
            return webView.customWebViewClient.shouldOverrideKeyEvent(view, event);
        } else {
            return super.shouldOverrideKeyEvent(view, event);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // With no permitted hostnames every URL may load; otherwise the host must match one of them.
        boolean allow_to_load = (webView.permittedHostnames.size() == 0);
        // Runs only with a non-empty list. A URL without a host, such as a tel: or mailto: link,
        // fails here and is treated as external, so it never reaches the scheme handling below.
        if (!allow_to_load) {
            Uri _uri = Uri.parse(url);
            String _host = _uri.getHost();
            if (_host != null) {
                // The host may contain only letters, digits and the listed punctuation, brackets
                // included; any other character leaves the URL blocked.
                String regex = "^[a-zA-Z0-9._!~*')(;:&=+$,%\\[\\]-]*$";
                if (_host.matches(regex)) {
                    boolean host_done = false;
                    String _userinfo = _uri.getUserInfo();
                    // A user-info part with characters outside its narrower set, which has no
                    // brackets, sets host_done; that skips the domain check and keeps the URL
                    // blocked.
                    if (_userinfo != null) {
                        regex = "^[a-zA-Z0-9._!~*')(;:&=+$,%-]*$";
                        if (!_userinfo.matches(regex)) {
                            host_done = true;
                        }
                    }
                    if (!host_done) {
                        for (String domain : webView.permittedHostnames) {
                            // Matches the domain itself or any subdomain: with example.com
                            // permitted, example.com and a.example.com pass, but badexample.com
                            // does not, because the suffix must start with a dot.
                            if (_host.equals(domain) || _host.endsWith("." + domain)) {
                                allow_to_load = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Returning true stops the WebView from loading the URL; the listener decides what to do
        // with it.
        if (!allow_to_load) {
            if (webView.listener != null) {
                webView.listener.onExternalPageRequest(url);
            }
            return true;
        }
        // A custom client that returns true takes over the URL completely, and the scheme handling
        // below is then skipped.
        if (webView.customWebViewClient != null && webView.customWebViewClient.shouldOverrideUrlLoading(view, url)) {
            return true;
        } else {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (scheme != null) {
                if (scheme.equals("tel")) {
                    // NEW_TASK lets startActivity work from the view's context when no Activity is
                    // available through activityRef.
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        // The Activity from activityRef is preferred; the view's own context is
                        // the fallback when the reference is missing or cleared.
                        if (webView.activityRef != null && webView.activityRef.get() != null) {
                            webView.activityRef.get().startActivity(intent);
                        } else {
                            webView.getContext().startActivity(intent);
                        }
                    } catch (ActivityNotFoundException e) {
                    }
                    // true is returned even when no app can handle the intent, because
                    // ActivityNotFoundException is swallowed; the page never navigates to the tel:
                    // URL.
                    return true;
                } else if (scheme.equals("sms")) {
                    // sms and mailto both use ACTION_SENDTO, with the URI carrying the recipient.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        if (webView.activityRef != null && webView.activityRef.get() != null) {
                            webView.activityRef.get().startActivity(intent);
                        } else {
                            webView.getContext().startActivity(intent);
                        }
                    } catch (ActivityNotFoundException e) {
                    }
                    return true;
                } else if (scheme.equals("mailto")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        if (webView.activityRef != null && webView.activityRef.get() != null) {
                            webView.activityRef.get().startActivity(intent);
                        } else {
                            webView.getContext().startActivity(intent);
                        }
                    } catch (ActivityNotFoundException e) {
                    }
                    return true;
                } else if (scheme.equals("whatsapp")){
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    // Limiting the intent to this package means it fails silently, through the
                    // swallowed ActivityNotFoundException, when that app is not installed.
                    intent.setPackage("com.whatsapp");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        if (webView.activityRef != null && webView.activityRef.get() != null) {
                            webView.activityRef.get().startActivity(intent);
                        } else {
                            webView.getContext().startActivity(intent);
                        }
                    } catch (ActivityNotFoundException e) {
                    }
                    return true;
                }
            }

            // Other schemes load in this same view, and true tells WebView not to load the URL a
            // second time.
            view.loadUrl(url);
            return true;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response = null;
        // Below Lollipop the method returns null, which lets WebView load the resource itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (webView.customWebViewClient != null) {
                return webView.customWebViewClient.shouldInterceptRequest(view, request);
            } else {
                return super.shouldInterceptRequest(view, request);
            }
        }
        return response;
    }
}
