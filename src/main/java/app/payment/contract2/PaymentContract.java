package app.payment.contract2;

/** The cable car (Zenlatro) ticket screen as its presenter sees it. */
public interface PaymentContract {

    void showProgress(boolean show, String message);

    void showMessage(String message);

    void showError(String message);

    /** The screen's presenter. */
    interface ContractMarker {
    }
}
