package app.mvp.view.contract;

import app.base.view.BaseView;
import app.model.response2.TransactionResponse;

/** The bank mini statement screen as its presenter sees it. */
public interface MiniStatementView extends BaseView {

    /** The screen's presenter. */
    interface Presenter {
    }

    /** The presenter, as the statement's reply reaches it. */
    interface Callback extends Presenter {
        void onMiniStatementResult(TransactionResponse response, String msisdn);

        void showOfflinePayment(String msisdn);
    }
}
