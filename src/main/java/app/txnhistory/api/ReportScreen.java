/*
 * Empty marker interface that TxnHistoryPresenter implements so CallbackHolder can hold it.
 */
package app.txnhistory.api;

public interface ReportScreen {
}
