package app.contract.payment;

import app.base.view.BaseView;
import app.model.charges.CashBackInfo;
import app.model.response2.TransactionResponse;
import app.emi.response.EmiResponse;
import app.showroom.model.ShowroomResponse;

/**
 * PaymentCallback declares no methods. The view methods below pass amounts and keys as plain
 * Strings.
 */
public interface PaymentContract extends BaseView {

    interface PaymentCallback{
    }

    void onBillLoaded(ShowroomResponse response, String amount);

    void onPaymentSuccess(CashBackInfo cashBackInfo, String key);

    void onPaymentFailure(EmiResponse response, String key);

    void showMessage(String message);

    void onTransactionStatus(TransactionResponse response,String key);
}
