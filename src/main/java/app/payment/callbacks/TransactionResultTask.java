/*
 * Task that hands TransactionDetails to a TransferToBankPresenter's onCashbackInfo with an empty
 * message, as the success counterpart of DisplayErrorTask; owner.owner.presenter must be that
 * presenter type.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.presenter.payment.TransferToBankPresenter;

public final class TransactionResultTask implements EcommerceWebController.Task {
    public final DataCallback owner;
    public final TransactionDetails payload;
    @Override public final void run() { ((TransferToBankPresenter) owner.owner.presenter).onCashbackInfo(payload, ""); }
    public TransactionResultTask(DataCallback owner, TransactionDetails payload) {
        this.owner = owner; this.payload = payload;
    }
}
