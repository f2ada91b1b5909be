/*
 * Presenter for the transaction-history screen, between the network callbacks and the
 * TxnHistoryView. On construction it wraps itself in a CallbackHolder, which ReportCallback and
 * ErrorCallback use to reach handleReport and handleErrorBody. Both handlers first hide progress
 * and then decide what reaches the view.
 */
package app.txnhistory.presenter;

import app.base.BasePresenter;
import app.txnhistory.api.ReportScreen;
import app.txnhistory.callback.CallbackHolder;
import app.txnhistory.contract.TxnHistoryView;
import app.txnhistory.model.TxnHistoryReportResponse;

import okhttp3.ResponseBody;
public class TxnHistoryPresenter extends BasePresenter implements TxnHistoryView.TxnHistoryMarker, ReportScreen {
    public TxnHistoryView view;
    public CallbackHolder callbacks;

    public TxnHistoryPresenter(TxnHistoryView view) {
        this.view = view;
        this.callbacks = new CallbackHolder(this);
    }


    public void handleErrorBody(ResponseBody response,String message, boolean isNetworkError) {
        view.showProgress(false, "");
        // A null body, as passed for network and HTTP errors, stops here, so its message never
        // reaches the view.
        if (response != null) {
            view.onReportFailed(response,message,isNetworkError);
        }
    }

    // A response code of 100 means success; otherwise the description is passed on as the message.
    public void handleReport(TxnHistoryReportResponse response,String message, boolean isNetworkError) {
        view.showProgress(false, "");

        // A null response from a network or HTTP error is forwarded with its message and flag, so
        // the view learns of those failures through onReportLoaded.
        if (response == null) {

            view.onReportLoaded(response,message,isNetworkError);
            return;
        }
        // The check compares text: "100" matches, while "0100" or " 100" does not and takes the
        // description path.
        if (response.getResponseCode().equals(String.valueOf(100))) {
            view.onReportLoaded(response,message,isNetworkError);
        }else {
            view.onReportLoaded(null,response.getResponseDescription(),isNetworkError);
        }
    }

}
