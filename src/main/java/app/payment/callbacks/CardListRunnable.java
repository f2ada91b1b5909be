package app.payment.callbacks;

import f.q.a.e.d.cardlist.AvailableCardListResponse;
import app.presenter.payment.ServiceChargePresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued task that, when run, passes the stored card list with an empty message to
 * onCardListResult. The target is callback.owner.presenter, which must be a ServiceChargePresenter
 * or the cast throws.
 */
public final class CardListRunnable implements EcommerceWebController.Task {
    public CardListRunnable(CardListCallback cardListCallback, AvailableCardListResponse availableCardListResponse) {
        this.callback = cardListCallback;
        this.response = availableCardListResponse;
    }

    @Override
    public final void run() {
        ((ServiceChargePresenter) this.callback.owner.presenter).onCardListResult(this.response, "");
    }

    public final CardListCallback callback;
    public final AvailableCardListResponse response;
}
