package app.ralrirel.presenter;

import app.base.view.BaseView;

/**
 * Marker contract. The nested Callback receives the results of the payment requests.
 */
public interface RalrirelContract extends BaseView {

    interface Callback {
        void onPaymentResult(app.model.response2.TransactionResponse response, String errorMessage);

        void onServiceResult(app.model.response2.CommissionResponse response, String errorMessage);

        void onServiceChargeResult(app.model.response2.TransactionDetails response, String errorMessage);

        void onVerifyResult(app.model.response2.TransactionResponse response, String errorMessage);
    }
}
