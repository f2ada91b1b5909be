/*
 * Holds the ReportScreen that callbacks and tasks cast to BasePresenter and TxnHistoryPresenter
 * when delivering results.
 */
package app.txnhistory.callback;

import app.core.SessionData;
import app.txnhistory.api.ReportScreen;

public class CallbackHolder extends SessionData {
    public ReportScreen view;

    public CallbackHolder(ReportScreen view)
    {
        this.view = view;
    }
}
