/*
 * Runs when the progress animation ends: hides the progress container, shows the WebView and loads
 * the shop page for the given token. The address is built from a fixed base, the ecommerceUrlKey
 * fragment argument, the token and a locale.
 */
package ecommerce.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Views.Fragments.Ecommerce.EcommerceBasicFragment;

public class BasicUrlAnimationListener extends AnimatorListenerAdapter {
    public final EcommerceBasicFragment fragment;
    public final String token;

    public BasicUrlAnimationListener(EcommerceBasicFragment fragment, String token) {
        this.fragment = fragment;
        this.token = token;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        super.onAnimationEnd(animation);
        fragment.progressbarContainer.setVisibility(View.GONE);
        fragment.mWebview.setVisibility(View.VISIBLE);

        String url;
        String ecommerceURL = "https://shop.wallet.example/";
        String ecommerceKey = fragment.getFragmentArguments().getString("ecommerceUrlKey", "");
        String st = "?token=";
        // A key that already carries a query string gets the token joined with & instead of ?. For
        // example, key "list?c=2" gives base + "list?c=2&token=T&locale=en", while "list" gives
        // base + "list?token=T&locale=en".
        if (ecommerceKey.contains("?")) {
            st = st.replace("?", "&");
        }

        // Only a stored language of "en" gives locale en, and an unset value counts as "en"; any
        // other value gives np.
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
