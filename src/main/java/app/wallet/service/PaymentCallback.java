/*
 * Declares the screen's view contract, whose nested Listener lists four result callbacks that each
 * take one typed response and a message string.
 */
package app.wallet.service;

import app.wallet.response.ApiResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

import app.base.view.BaseView;

/**
 * View contract for this screen.
 */
public interface PaymentCallback extends BaseView {
    /**
     * This nested interface does not extend BaseView.
     */
    interface Listener {
        /**
         * The callback handlers call methods of these names with a null response and the error
         * text on failure, or with the response and an empty string on success.
         */
        void onUserDetailsResponse(ApiResponse response, String message);

        void onServiceChargeResponse(TransactionDetails response, String message);

        void onRechargeResponse(CommissionResponse response, String message);

        void onVerificationResponse(TransactionResponse response, String message);

    }
}
