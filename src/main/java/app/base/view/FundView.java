/*
 * Defines a two-way contract. The outer methods hand results, each with a message or status flag,
 * to the screen, and the nested Callback lists the account lookup and transfer requests that can
 * be made.
 */
package app.base.view;

import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;

/**
 * The bank deposit screen as FundTransferPresenter sees it; Callback is the presenter side.
 */
public interface FundView extends BaseView {
    void onDepositConfirmation(CommissionResponse commissionResponse, String message);

    void onTransferResponse(TransactionResponse response, String message);

    void onCashBackInfoReceived(CashBackInfo cashBackInfo, String message);

    void onBankListReceived(String bankListJson, boolean status);

    void showOfflineError(String message);

    interface Callback {
        void fetchAccountDetails();

        void performTransfer(String receiverNumber, String amount, String pin);

        /**
         * instantTransfer is a boxed Boolean, so callers can pass null as well as true or false,
         * here and in sendFundTransfer.
         */
        void sendTransferRequest(String paymentType, String destinationCode, String remitAmount, Boolean instantTransfer);

        void sendFundTransfer(String masterPin, String destinationMsisdn, String amount, String bankCode, String accountHolderName, Boolean instantTransfer);
    }
}
