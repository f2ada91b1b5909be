package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AddMoneyBankTransferPresenter;

public final class GenericErrorTask implements EcommerceWebController.Task {
    public final AddMoneyOptionsCallback owner;
    /**
     * Always reports no options and the same fixed message, whatever the failure was; the
     * presenter must be a AddMoneyBankTransferPresenter.
     */
    @Override public final void run() { ((AddMoneyBankTransferPresenter) owner.owner.presenter).onGettingAmountList(null, "Something went wrong. Please try again."); }
    public GenericErrorTask(AddMoneyOptionsCallback owner) {
        this.owner = owner;
    }
}
