package app.mvp.view.contract;

import com.velvivan.brividex.Presenters.Model.DishHome.DishHomeBillResponse;

import app.base.view.BaseView;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

/** The DishHome TV payment screen as its presenter sees it. */
public interface DishHomeView extends BaseView {

    /** The screen's presenter. */
    interface Presenter {
    }

    /** The presenter, as the replies to its requests reach it. */
    interface Listener extends Presenter {
        void onBillResponse(String errorMessage, DishHomeBillResponse dishHomeBillResponse);

        void onServiceChargeResponse(TransactionDetails details, String errorMessage);

        void onCydaFenConfirmation(CommissionResponse response, String errorMessage);

        void onPaymentStatus(TransactionResponse response, String errorMessage);

        void onOfflineProceed(String offlineText);
    }
}
