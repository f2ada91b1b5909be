package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.AddMoneyBankTransferPresenter;

/**
 * Posted task that hands a successful CommissionResponse to AddMoneyBankTransferPresenter.onGettingCommissionInfo.
 * The empty string means no error, and the cast throws unless the owner's view is that presenter.
 */
public final class AddMoneyCommissionInfoTask implements EcommerceWebController.Task {
    public final BillStatusCallback handler;
    public final CommissionResponse result;

    public AddMoneyCommissionInfoTask(BillStatusCallback messageCallback, CommissionResponse commissionResponse) {
        this.handler = messageCallback;
        this.result = commissionResponse;
    }

    @Override
    public final void run() {
        BillStatusCallback messageCallback = this.handler;
        ((AddMoneyBankTransferPresenter) messageCallback.owner.view).onGettingCommissionInfo(this.result, "");
    }
}
