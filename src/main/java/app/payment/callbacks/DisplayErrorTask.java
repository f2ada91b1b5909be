/*
 * Task that reports a cashback info failure to a TransferToBankPresenter as null
 * TransactionDetails plus the message; owner.owner.presenter must be that presenter type.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.TransferToBankPresenter;

public final class DisplayErrorTask implements EcommerceWebController.Task {
    public final DataCallback owner;
    public final String message;
    @Override public final void run() { ((TransferToBankPresenter) owner.owner.presenter).onCashbackInfo(null, message); }
    public DisplayErrorTask(DataCallback owner, String message) {
        this.owner = owner; this.message = message;
    }
}
