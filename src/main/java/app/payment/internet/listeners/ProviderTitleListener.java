/*
 * Runs each time the fragment back stack changes, including after the search list above is pushed
 * or popped. When the current transaction fragment is the internet-payment form, it looks up the
 * form's selectedProviderKey and passes a display string to that fragment listener's showToast.
 * Five keys map to fixed literals and two are read from string resources through the activity's
 * context. Any other key does nothing.
 */
package app.payment.internet.listeners;

import com.velvivan.brividex.Features.InternetPayment.Views.FormBaseInternetPayment;
import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;

import androidx.fragment.app.FragmentManager;

public final class ProviderTitleListener implements FragmentManager.OnBackStackChangedListener {
    public final FormBaseInternetPayment activity;

    @Override
    public final void onBackStackChanged() {
        FormBaseInternetPayment activity = this.activity;
        // This check guards the casts in every case, so nothing is shown while another kind of
        // fragment is current.
        if (activity.getTransactionFragment() instanceof FormBaseInternetPayment) {
            String selectedProviderKey = activity.selectedProviderKey;
            // Switching on a String throws NullPointerException when the key is null, so
            // selectedProviderKey must be set whenever the form is current and the back stack
            // changes.
            switch (selectedProviderKey) {
                // Keys match exactly and case-sensitively; "SkyBroadband", for example, falls
                // through to the default case and shows nothing.
                case "rapidUniqueinternet":
                    ((FormBaseInternetPayment) activity.getTransactionFragment()).listener.showToast("Northwind Fiber");
                    break;
                case "skybroadband":
                    ((FormBaseInternetPayment) activity.getTransactionFragment()).listener.showToast("Bluefield Online");
                    break;
                case "PathivaraInternet":
                    ((FormBaseInternetPayment) activity.getTransactionFragment()).listener.showToast("Hilltop Fiber");
                    break;
                case "lntinfo":
                    ((FormBaseInternetPayment) activity.getTransactionFragment()).listener.showToast("Example Datacom");
                    break;
                case "infonettechnology":
                    ((FormBaseInternetPayment) activity.getTransactionFragment()).listener.showToast("Sample Web Services");
                    break;
                // The braces scope fragment and title to this case, so the next case can declare
                // the same names.
                case "metrolink": {
                    TransactionBaseFragment fragment = (FormBaseInternetPayment) activity.getTransactionFragment();
                    String title = activity.context.getString(R.string.metrolink);
                    fragment.listener.showToast(title);
                    break;
                }
                case "doennet": {
                    TransactionBaseFragment fragment = (FormBaseInternetPayment) activity.getTransactionFragment();
                    String title = activity.context.getString(R.string.deon_net);
                    fragment.listener.showToast(title);
                    break;
                }
                default:
                    break;
            }


        }

    }
    public ProviderTitleListener(final FormBaseInternetPayment activity) {
        this.activity = activity;
    }
}
