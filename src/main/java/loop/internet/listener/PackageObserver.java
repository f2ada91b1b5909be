/*
 * On each PaymentRequest emitted by LiveData, stores it as the fragment's request model and asks
 * the fragment's listener to open the completion screen with a null argument. Other values are
 * ignored.
 */
package loop.internet.listener;

import androidx.lifecycle.Observer;

import com.velvivan.brividex.Features.internet.loop.view.LoopInternetFragment;

import app.wallet.request.PaymentRequest;

public class PackageObserver implements Observer {
    public final LoopInternetFragment fragment;

    public PackageObserver(LoopInternetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof PaymentRequest) {
            fragment.requestModel = (PaymentRequest) o;
            fragment.listener.openCompletionScreen(null);
        }
    }
}
