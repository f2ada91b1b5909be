/*
 * Reports page load failures in the hall web view to its fragment as a snackbar message.
 */
package f.q.a.g.d.movie;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvivan.brividex.Views.Fragments.Movies.HallInWebViewFragment;

public class HallWebErrorClient extends WebViewClient {

    public final HallInWebViewFragment fragment;

    public HallWebErrorClient(HallInWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // The request-based callback exists only from API 23. Errors for images, scripts or frames
        // are ignored, so only failures of the main page reach the user.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && webResourceRequest.isForMainFrame()) {
            fragment.showMessageInSnackbar(webResourceError.getDescription().toString());
        }
    }
}
