/*
 * Splits a payment flow into two sides. The view side has methods for a loaded bill, payment
 * success or failure, a bank code, a message and a transaction status. The nested callback mixes
 * result handlers, each pairing a response model with a message, with request methods that carry
 * every input as a String. Nothing here fixes the call order, so the implementer decides which
 * handler follows which request.
 */
package app.contract.payment;

import app.model.response2.CommissionResponse;
import app.emi.response.MerchantToBankCodeResponse;
import app.model.response2.TransactionDetails;

import app.base.view.BaseView;
import app.model.charges.CashBackInfo;
import app.model.response2.TransactionResponse;
import app.emi.response.EmiResponse;
import app.showroom.model.ShowroomResponse;

/**
 * PaymentCallback is the presenter side. The view methods below pass amounts and keys as plain
 * Strings.
 */
public interface PaymentContract extends BaseView {

    interface PaymentCallback{
        void onEmipStatus(CommissionResponse response, String message);

        void onTransactionResult(TransactionResponse response, String message);

        void onLoanResponse(MerchantToBankCodeResponse response, String message);

        void onServiceChargeResponse(TransactionDetails details, String message);

        void onShowroomResponse(ShowroomResponse response, String message);

        void payEmip(String pinCode, String amount, String serviceCode, String message);

        void fetchEmipMerchant(String merchantCode);

        /**
         * Takes eleven positional String parameters, and a call with two arguments swapped still
         * compiles, so callers must keep this exact order.
         */
        void submitShowroomLoan(String showroom, String customerId, String loanBranch, String vehicleType,
                                String vehicleNumber, String ownerName, String depositedBy,
                                String mobileNumber, String merchantCode, String amount, String remarks);

        /**
         * Takes seven Strings with the PIN second and the amount fifth, and the compiler cannot
         * catch a misordered call.
         */
        void performEmipTransaction(String service, String pin, String remarks, String merchantCode,
                                    String amount, String customerId, String customerMobile);

    }

    void onBillLoaded(ShowroomResponse response, String amount);

    void onPaymentSuccess(CashBackInfo cashBackInfo, String key);

    void onPaymentFailure(EmiResponse response, String key);

    void onBankCodeReceived(String bankCode);

    void showMessage(String message);

    void onTransactionStatus(TransactionResponse response,String key);
}
