/*
 * Declares display methods for payment results, each showing one kind of result with a message, or
 * just an error message. It also declares a nested contract whose three methods take the user's
 * input as strings to start a request.
 */
package app.payment.presenter2;

import java.util.List;

import app.base.view.BaseView;
import app.model.charges.CashBackInfo;
import app.model.response2.TransactionResponse;
import app.payment.hons.HonsResponse;
import payment.response.InternetResponse;

public interface PaymentView extends BaseView {
    void showResponse(TransactionResponse response, String message);
    void showDocument(CashBackInfo infoResponse, String message);
    void showDetails(HonsResponse honsResponse, String message);
    void showErrorMessage(String message);
    void showUserList(List<InternetResponse> internetResponse, String message);

    interface PaymentViewContract {
        void requestPayment(String pin, String amount, String destinationCode, String service);

        void performTransaction(String bankId, String amount, String customerNumber, String serviceType);

        void submitBillPayment(String customerId, String packageName, String customerNumber, String customerAddress, String customerName, String amount, String paymentFor, String remarks);
    }
}
