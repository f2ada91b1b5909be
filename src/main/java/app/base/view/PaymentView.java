package app.base.view;

import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;

/** A payment screen (add money, shop payment) as its presenter sees it. */
public interface PaymentView {

    /** The tag the screen's bottom sheets are shown under. */
    String TAG = "PaymentView";

    void showProgress(boolean show, String message);

    /** The screen's presenter. */
    interface Presenter {
    }

    /** The add-money presenter, as the replies to its requests reach it. */
    interface PaymentCallback extends Presenter {
        void onAddMoneyConfirmation(CommissionResponse commissionResponse, String result);

        void onAddMoneyStatus(TransactionResponse transactionResponse, String error);

        void showEncryptedMessage(String encryptedMessage);
    }
}
