/*
 * Reports page load failures to the user by showing the error's description as a snackbar message
 * through the e-commerce fragment it was built with.
 */
package ecommerce.callbacks;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvivan.brividex.Views.Fragments.Ecommerce.EcommerceFragment;

public class EcommerceWebErrorClient extends WebViewClient {
    public final EcommerceFragment fragment;

    public EcommerceWebErrorClient(EcommerceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // The version check guards isForMainFrame, which needs API 23. Subframe and subresource
        // errors are ignored, so only a failed main page is reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && request.isForMainFrame()) {
            fragment.showMessageInSnackbar(error.getDescription().toString());
        }
    }
}
