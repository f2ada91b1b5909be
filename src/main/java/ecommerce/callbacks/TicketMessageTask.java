/*
 * Deferred HTTP error branch of BasicPaymentCallback: when run, it passes the stored error message
 * to AppUtils.showAlertDialog. The context comes from the fragment's parent, read at run time
 * rather than when the task was queued.
 */
package ecommerce.callbacks;

import app.util.AppUtils;
import app.brividex.helpers.EcommerceWebController;

import com.velvivan.brividex.Views.Fragments.Notification.TicketsGroupingFragment;

public final class TicketMessageTask implements EcommerceWebController.Task {
    public final BasicPaymentCallback callback;

    public final String message;

    public TicketMessageTask(BasicPaymentCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        AppUtils.showAlertDialog(((TicketsGroupingFragment) this.callback.fragment.getParentFragment()).getContext(), this.message);
    }
}
