/*
 * Response listener that routes each outcome to the presenter's handleErrorBody: a success body, a
 * network-error message with the flag true, or an HTTP-error message with the flag false. For each
 * outcome it calls the presenter right away when isDetached is set. Otherwise it defers the same
 * call by adding an ErrorBodyTask, ErrorMessageTask or InfoMessageTask to the presenter's
 * disposables.
 */
package app.txnhistory.callback;

import app.base.BasePresenter;
import app.api.ApiCallback;
import app.txnhistory.presenter.TxnHistoryPresenter;

import okhttp3.ResponseBody;
public class ErrorCallback implements ApiCallback.ResponseListener {
    public final CallbackHolder holder;

    public ErrorCallback(CallbackHolder holder) {
        this.holder = holder;
    }

    // Delivers directly when the presenter allows it, otherwise queues the delivery as a task.
    @Override
    public void onSuccess(Object value) {
        // Throws if value is not an ResponseBody.
        ResponseBody response = (ResponseBody) value;
          if (((BasePresenter) holder.view).isDetached) {
            ((TxnHistoryPresenter)holder.view).handleErrorBody(response,"",false);
        } else {
              ((BasePresenter) holder.view).disposables.addTask(new ErrorBodyTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message)
    {
        // Network failures carry a null body, and handleErrorBody notifies the view only for a
        // non-null body, so this path only hides progress.
        if (((BasePresenter) holder.view).isDetached) {
            ((TxnHistoryPresenter)holder.view).handleErrorBody(null, message, true);
        } else {
            ((BasePresenter) holder.view).disposables.addTask(new ErrorMessageTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        // Same routing as network errors, with the network-error flag false.
        if (((BasePresenter) holder.view).isDetached) {
            ((TxnHistoryPresenter)holder.view).handleErrorBody(null, message, false);
        } else {
            ((BasePresenter) holder.view).disposables.addTask(new InfoMessageTask(this, message));
        }
    }
}
