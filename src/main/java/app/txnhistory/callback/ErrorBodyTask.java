/*
 * Task that hands a raw error response body to the transaction history presenter, reached through
 * the callback's holder view, calling handleErrorBody with an empty message and a false flag.
 */
package app.txnhistory.callback;

import app.brividex.helpers.EcommerceWebController;
import app.txnhistory.presenter.TxnHistoryPresenter;

import okhttp3.ResponseBody;
public final class ErrorBodyTask implements EcommerceWebController.Task {
    public final ErrorCallback presenter;
    public final ResponseBody response;

    @Override
    public final void run() {
        ((TxnHistoryPresenter)this.presenter.holder.view).handleErrorBody(this.response,"",false);
    }

    public ErrorBodyTask(ErrorCallback presenter, ResponseBody response) {
        this.presenter = presenter;
        this.response = response;
    }
}
