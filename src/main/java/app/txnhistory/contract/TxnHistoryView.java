package app.txnhistory.contract;

import app.base.view.BaseView;
import app.txnhistory.model.TxnHistoryReportResponse;

import n.f0;

public interface TxnHistoryView extends BaseView {

    /**
     * Empty marker interface that the presenter implements.
     */
    interface TxnHistoryMarker {

    }


    void onReportLoaded(TxnHistoryReportResponse response, String message, boolean isNetworkError);

    void onReportFailed(f0 body, String message, boolean isNetworkError);


}
