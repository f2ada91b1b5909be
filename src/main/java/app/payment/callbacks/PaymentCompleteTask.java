package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.TopupPresenter;

/**
 * Success path: onMobileRecharge gets the response with an empty message. owner.outer.service must
 * be a TopupPresenter, or the cast throws.
 */
public final class PaymentCompleteTask implements EcommerceWebController.Task
{
    public final RechargeService owner;
    public final TransactionResponse payload;

    public PaymentCompleteTask(RechargeService owner, TransactionResponse payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((TopupPresenter) owner.service).onMobileRecharge(payload, "");
    }
}
