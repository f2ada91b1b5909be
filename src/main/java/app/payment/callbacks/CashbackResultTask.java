/*
 * Holds a ProfileCallback and a TransactionDetails result so that run can later hand that result
 * to the presenter reached through owner.owner.presenter.
 */
package app.payment.callbacks;

import app.model.response2.TransactionDetails;
import app.presenter.payment.AddMoneyBankTransferPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Success path: it passes the details with an empty message to AddMoneyBankTransferPresenter.onGettingTransactionInfo.
 */
public final class CashbackResultTask implements EcommerceWebController.Task {
    public final ProfileCallback owner;
    public final TransactionDetails result;

    public CashbackResultTask(ProfileCallback owner, TransactionDetails result){
        this.owner = owner;
        this.result = result;
    }

    /**
     * The cast throws ClassCastException when that presenter is any type other than
     * AddMoneyBankTransferPresenter.
     */
    @Override
    public void run() {
        ((AddMoneyBankTransferPresenter) owner.owner.presenter).onGettingTransactionInfo(result, "");
    }
}
