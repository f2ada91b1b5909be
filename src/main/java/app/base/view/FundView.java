package app.base.view;

/**
 * Callback declares nothing; implementers owe only the BaseView methods.
 */
public interface FundView extends BaseView {
    interface Callback {
        void fetchAccountDetails();

        void performTransfer(String receiverNumber, String amount, String pin);

        void sendTransferRequest(String paymentType, String destinationCode, String remitAmount, Boolean instantTransfer);

        void sendFundTransfer(String masterPin, String destinationMsisdn, String amount, String bankCode, String localPin, Boolean instantTransfer);
    }
}
