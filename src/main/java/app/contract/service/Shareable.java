/*
 * Adds a bill lookup to the cashback, confirmation, payment status and offline text handlers. Only
 * the bill handler puts its error message before the model, so its argument order differs from
 * every other handler in this interface.
 */
package app.contract.service;

import app.model.response2.CommissionResponse;
import com.velvivan.brividex.Presenters.Model.DishHome.DishHomeBillResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public interface Shareable {
    void onBillResponse(String errorMessage, DishHomeBillResponse dishHomeBillResponse);

    void onServiceChargeResponse(TransactionDetails details, String errorMessage);

    void onCydaFenConfirmation(CommissionResponse response, String errorMessage);

    void onPaymentStatus(TransactionResponse response, String errorMessage);

    void onOfflineProceed(String offlineText);


    public interface ShareableListener{
    }

}
