/*
 * Posted error task with no message of its own: when run, it casts the callback's owner.presenter
 * to AddMoneyBankTransferPresenter and sends a null list with the fixed generic retry text.
 */
package app.payment.callbacks;

import app.presenter.payment.AddMoneyBankTransferPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class GenericErrorNotifier implements EcommerceWebController.Task {
    public final AddMoneyOptionsCallback response;

    public GenericErrorNotifier(AddMoneyOptionsCallback response) {
        this.response = response;
    }

    @Override
    public final void run() {
        AddMoneyBankTransferPresenter presenter = (AddMoneyBankTransferPresenter)this.response.owner.presenter;
        presenter.onGettingAmountList(null, "Something went wrong. Please try again.");
    }
}
