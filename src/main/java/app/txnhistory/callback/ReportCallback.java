/*
 * Response listener for the report request that forwards every outcome to the presenter's
 * handleReport: a success carrying a TxnHistoryReportResponse, a network-error message flagged
 * true, or an HTTP-error message flagged false. Each method calls the presenter directly when
 * isDetached is set. Otherwise it adds a ReportSuccessTask, ReportErrorTask or ReportMessageTask
 * to the presenter's disposables to make the same call later.
 */
package app.txnhistory.callback;

import app.base.BasePresenter;
import app.api.ApiCallback;
import app.txnhistory.model.TxnHistoryReportResponse;
import app.txnhistory.presenter.TxnHistoryPresenter;

public class ReportCallback implements ApiCallback.ResponseListener {
    public final CallbackHolder holder;

    public ReportCallback(CallbackHolder holder) {
        this.holder = holder;
    }

    // Delivers directly when the presenter allows it, otherwise queues the delivery as a task.
    @Override
    public void onSuccess(Object value) {
        // A value of another type throws ClassCastException here, while a null value casts and
        // reaches handleReport as a null response.
        TxnHistoryReportResponse response = (TxnHistoryReportResponse) value;
          if (((BasePresenter) holder.view).isDetached) {
            ((TxnHistoryPresenter)holder.view).handleReport(response,"",false);
        } else {
             ((BasePresenter) holder.view).disposables.addTask(new ReportSuccessTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message)
    {
        if (((BasePresenter) holder.view).isDetached) {
            ((TxnHistoryPresenter)holder.view).handleReport(null, message, true);
        } else {
            ((BasePresenter) holder.view).disposables.addTask(new ReportErrorTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) holder.view).isDetached) {
            ((TxnHistoryPresenter)holder.view).handleReport(null, message, false);
        } else {
            ((BasePresenter) holder.view).disposables.addTask(new ReportMessageTask(this, message));
        }
    }
}
