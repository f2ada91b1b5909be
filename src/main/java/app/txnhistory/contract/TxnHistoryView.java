/*
 * View contract for the transaction-history screen: the presenter delivers either a report or a
 * failed response body, each with a message and a network-error flag.
 */
package app.txnhistory.contract;

import app.base.view.BaseView;
import app.txnhistory.model.TxnHistoryReportResponse;

import okhttp3.ResponseBody;
public interface TxnHistoryView extends BaseView {

    interface TxnHistoryMarker {

    }


    void onReportLoaded(TxnHistoryReportResponse response, String message, boolean isNetworkError);

    void onReportFailed(ResponseBody body, String message, boolean isNetworkError);


}
