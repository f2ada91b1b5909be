package app.garlaVel.callback;

/**
 * Contract of the Net TV bill-fetch screen and its presenter.
 */
public interface GarlaVelBillView {

    void showProgress(boolean value, String message);

    void showError(String result);

    void showMessage(String message);

    interface ViewCallback {
    }
}
