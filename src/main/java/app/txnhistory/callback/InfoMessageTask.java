/*
 * Task that sends an informational message to the transaction history presenter's handleErrorBody
 * with no response body and the flag false; it differs from ErrorMessageTask only in that flag.
 */
package app.txnhistory.callback;

import app.brividex.helpers.EcommerceWebController;
import app.txnhistory.presenter.TxnHistoryPresenter;

public final class InfoMessageTask implements EcommerceWebController.Task {
    public final ErrorCallback presenter;
    public final String message;

    @Override
    public final void run() {
        ((TxnHistoryPresenter)this.presenter.holder.view).handleErrorBody(null,this.message,false);
    }

    public InfoMessageTask(ErrorCallback presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }
}
