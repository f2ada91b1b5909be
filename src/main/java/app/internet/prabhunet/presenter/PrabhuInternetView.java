package app.internet.prabhunet.presenter;

/**
 * The Prabhu Net payment screen as InternetPaymentPresenter holds it (the presenter casts it to
 * PrabhuInternetHomeFragment for everything else).
 */
public interface PrabhuInternetView {

    void setLoading(boolean loading, String message);

    void showMessage(String message);

    void showError(String message);
}
