/*
 * Reacts to the home result of a payment by storing it on the home fragment and then calling the
 * host listener's openCompletionScreen with null; emissions of any other type are ignored.
 */
package app.internet.prabhunet.listener;

import com.velvivan.brividex.Features.internet.PrabhuNet.View.PrabhuInternetHomeFragment;

import androidx.lifecycle.Observer;

import app.internet.prabhunet.response.InternetHomeResult;

public class PrabhuHomeObserver implements Observer {
    public final PrabhuInternetHomeFragment fragment;

    public PrabhuHomeObserver(PrabhuInternetHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof InternetHomeResult) {
            // Stored first so the value is already in place when the host is called.
            fragment.transactionInfo = (InternetHomeResult) o;
            // Asks the host for the PIN once the home result has been stored.
            fragment.listener.openCompletionScreen(null);
        }
    }
}
