/*
 * Callbacks through which BrokerPaymentPresenter hands results to the screen; a null first
 * argument comes with a message to show instead. ViewContract is an empty marker that the
 * presenter implements.
 */
package app.payment.broker.presenter;

import app.base.view.BaseView;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.payment.broker.response.BrokerPaymentListResponse;

public interface BrokerPaymentView extends BaseView {
    void showBalance(CommissionResponse response, String message);

    void showBrokerList(BrokerPaymentListResponse response, String message);

    void showServiceCharge(CashBackInfo details, String message);

    void showPaymentResult(TransactionResponse response, String message);

    interface ViewContract {}
}
