package app.mvp.view.contract;

import app.base.view.BaseView;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

/** The ArrowNet internet payment screen as its presenter sees it. */
public interface ArrowNetView extends BaseView {

    /** The screen's presenter. */
    interface Presenter {
    }

    /** The presenter, as the replies to its requests reach it. */
    interface ArrowNetListener extends Presenter {
        void onStatusResult(CommissionResponse response, String error);

        void onPaymentResult(BaseResponse response, String error);

        void onVerificationResult(TransactionResponse response, String error);

        void onReviewResult(TransactionDetails response, String error);
    }
}
