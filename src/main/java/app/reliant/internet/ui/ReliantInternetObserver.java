/*
 * Observer that stores a received PaymentRequest on the fragment and opens the completion screen;
 * other values are ignored.
 */
package app.reliant.internet.ui;

import com.velvivan.brividex.Features.internet.reliantInternet.view.ReliantInternetFragment;

import app.fendafen.model.PaymentRequest;

import androidx.lifecycle.Observer;

public class ReliantInternetObserver implements Observer {

    public final ReliantInternetFragment fragment;

    public ReliantInternetObserver(ReliantInternetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof PaymentRequest) {
            fragment.requestModel = (PaymentRequest) o;
            // The request is stored first, so it is already on the fragment when the completion
            // screen opens with a null argument.
            fragment.listener.openCompletionScreen(null);
        }
    }
}
