package app.mvp.view.contract;

import app.base.view.BaseView;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

/** The bank deposit screen as its presenter sees it. */
public interface BankDepositView extends BaseView {

    /** The screen's presenter. */
    interface Presenter {
    }

    /** The presenter, as the replies to its requests reach it. */
    interface Callback extends Presenter {
        void onLandlineConfirmation(CommissionResponse response, String msisdn);

        void onTransactionResponse(TransactionResponse response, String msisdn);

        void onChargeResponse(TransactionDetails response, String msisdn);

        void showOfflinePayment(String msisdn);
    }
}
