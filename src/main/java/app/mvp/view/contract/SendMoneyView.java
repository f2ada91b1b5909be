package app.mvp.view.contract;

import app.base.view.BaseView;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

/** The send money screen as its presenter sees it. */
public interface SendMoneyView extends BaseView {

    /** Asked by a tab page (MobileNumberTab) for the denominations it shows. */
    void loadDenominations(androidx.fragment.app.Fragment fragment);

    /** The screen's presenter. */
    interface Presenter {
    }

    /** The presenter, as the replies to its requests reach it. */
    interface Listener extends Presenter {
        void onServiceChargeResponse(TransactionDetails details, String errorMessage);

        void onTransactionResponse(CommissionResponse details, String message);

        void onVerifyResponse(TransactionResponse transactionResponse, String message);

        void showOfflinePayment(String receiverNumber);
    }
}
