/*
 * Reacts to observed payment state by storing a ConsumerInfo and its amount in the fragment and
 * then opening the completion screen.
 */
package f.q.a.c.p0.a.c.listener;

import com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment.NepalMimevelSansthaUserInputFragment;

import app.response.consumer.ConsumerInfo;

import androidx.lifecycle.Observer;

/**
 * Receives values from Observer and keeps only ConsumerInfo ones.
 */
public class PaymentStateObserver implements Observer {
    public final NepalMimevelSansthaUserInputFragment fragment;

    public PaymentStateObserver(NepalMimevelSansthaUserInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        // Values of any other type are ignored, and the completion screen does not open for them.
        if (obj instanceof ConsumerInfo) {
            NepalMimevelSansthaUserInputFragment fragment = this.fragment;
            ConsumerInfo _serviceChargeRequest = (ConsumerInfo) obj;
            fragment.consumerInfo = _serviceChargeRequest;
            // The amount is copied from the new consumer info before the completion screen opens,
            // so the screen sees the updated value.
            fragment.amount = fragment.consumerInfo.getAmount();
            fragment.listener.openCompletionScreen(null);
        }
    }
}
