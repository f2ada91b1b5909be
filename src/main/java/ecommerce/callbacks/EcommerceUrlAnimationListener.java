/*
 * Once the progress animation ends, it swaps the progress container for the WebView and loads the
 * shop page with the session token. The base URL comes from a system property with a fixed
 * default, the path from the host bundle, and the locale from the stored user language.
 */
package ecommerce.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Views.Fragments.Ecommerce.EcommerceFragment;

public class EcommerceUrlAnimationListener extends AnimatorListenerAdapter {
    public final EcommerceFragment fragment;
    public final String token;

    public EcommerceUrlAnimationListener(EcommerceFragment fragment, String token) {
        this.fragment = fragment;
        this.token = token;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        super.onAnimationEnd(animation);
        fragment.progressbarContainer.setVisibility(View.GONE);
        fragment.mWebview.setVisibility(View.VISIBLE);

        String url;
        String ecommerceURL = System.getProperty("brividex.shop.url", "https://shop.wallet.example/");
        // Without a host bundle nothing is loaded, which leaves the WebView visible but empty.
        Bundle b = fragment.getHostBundle();
        if (b != null) {
            String ecommerceKey = b.getString("ecommerceUrlKey", "");
            String st = "?token=";
            // For example, key "items?id=5" gives "items?id=5&token=T". The token joins the
            // existing query instead of starting a second one.
            if (ecommerceKey.contains("?")) {
                st = st.replace("?", "&");
            }

            // A missing language preference counts as "en"; every other stored value gets the "np"
            // locale.
            if (BRIVIDEXApplication.sharedPreferences.getString("userLanguage", "en").equals("en")) {
                url = ecommerceURL + ecommerceKey + st + token + "&locale=" + "en";
            } else {
                url = ecommerceURL + ecommerceKey + st + token + "&locale=" + "np";
            }


            // the token is left out of the log
            Log.d("Ecommerce", "showEcommerceInWebView: " + ecommerceURL + ecommerceKey);


            fragment.mWebview.loadUrl(url);
        }
    }
}
