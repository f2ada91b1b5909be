package ecommerce.callbacks;

import app.util.AppUtils;
import app.model.response2.EcommerceTokenResponse;
import app.brividex.helpers.EcommerceWebController;

import com.velvivan.brividex.Views.Fragments.Notification.TicketsGroupingFragment;

/**
 * Queued for a response other than code 100 while the page is hidden. the parent fragment must be a
 * TicketsGroupingFragment, or the cast throws.
 */
public final class TicketResultTask implements EcommerceWebController.Task {
    public final BasicPaymentCallback callback;
    public final EcommerceTokenResponse result;

    public TicketResultTask(BasicPaymentCallback callback, EcommerceTokenResponse result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        AppUtils.showAlertDialog(((TicketsGroupingFragment) this.callback.fragment.getParentFragment()).getContext(), this.result.getResponseMsg());
    }
}
