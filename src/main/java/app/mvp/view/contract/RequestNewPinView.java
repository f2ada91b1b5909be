package app.mvp.view.contract;

/** The new-PIN confirmation screen as its presenter sees it. */
public interface RequestNewPinView {

    void showProgress(boolean inProgress, String message);

    /** The screen's presenter. */
    interface Presenter {
    }

    /** The presenter, as the confirmation's reply reaches it. */
    interface Callback extends Presenter {
        void onConfirmationResult(String code, String msisdn);
    }
}
