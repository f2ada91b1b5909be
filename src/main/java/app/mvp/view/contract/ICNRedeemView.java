package app.mvp.view.contract;

/** The ICN redeem screen as its presenter sees it. */
public interface ICNRedeemView {

    void showProgress(boolean visible, String message);

    void showMessage(String message);

    /** The screen's presenter. */
    interface Presenter {
    }

    /** The presenter, as a failed request reaches it. */
    interface ErrorListener extends Presenter {
        void showError(String message);
    }
}
