/*
 * Animator listener that, when an animation ends, hides the progress container, makes the WebView
 * visible, and only then starts loading the stored URL.
 */
package app.webview.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.Webview.WebViewFragment;

public class WebViewRevealListener extends AnimatorListenerAdapter {

    public final WebViewFragment fragment;
    public final String url;

    public WebViewRevealListener(WebViewFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fragment.progressbarContainer.setVisibility(View.GONE);
        fragment.mWebview.setVisibility(View.VISIBLE);
        // Loading starts only after the reveal finishes, so the page does not load while the
        // WebView is hidden.
        fragment.mWebview.loadUrl(url);
    }
}
