package app.mvp.view.contract;

import app.model.response2.TransactionResponse;

/** The reset-PIN screen as its presenter sees it. */
public interface ResetPinView {

    void showProgress(boolean show, String message);

    /** The screen's presenter. */
    interface Presenter {
    }

    /** The presenter, as the reset request's reply reaches it. */
    interface Callback extends Presenter {
        void onResetPinResponse(TransactionResponse response, String msisdn);
    }
}
