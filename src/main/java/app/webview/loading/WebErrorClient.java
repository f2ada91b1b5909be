/*
 * WebView client that shows page-load errors as a snackbar message in the owning WebViewFragment.
 */
package app.webview.loading;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvivan.brividex.Views.Fragments.Webview.WebViewFragment;

public class WebErrorClient extends WebViewClient {

    public final WebViewFragment fragment;

    public WebErrorClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This error callback and isForMainFrame need API 23; only failures of the main page are
        // reported, so a failed image or script stays silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && request.isForMainFrame()) {
            fragment.showMessageInSnackbar(error.getDescription().toString());
        }
    }
}
