/*
 * Waits for an animation to end, then swaps the hall screen from its progress container to the
 * WebView and loads the stored URL into it.
 */
package f.q.a.g.d.movie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.Movies.HallInWebViewFragment;

public class UrlLoadAnimatorListener extends AnimatorListenerAdapter {

    public final HallInWebViewFragment fragment;
    public final String url;

    public UrlLoadAnimatorListener(HallInWebViewFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The views are swapped before loading, so the WebView is already visible when the page
        // begins.
        this.fragment.progressbarContainer.setVisibility(View.GONE);
        this.fragment.mWebview.setVisibility(View.VISIBLE);

        HallInWebViewFragment fragment = this.fragment;
        String url = this.url;
        // With a null URL the WebView is only revealed, and its current content stays.
        if (url != null) {
            fragment.mWebview.loadUrl(url);
        }
    }
}
