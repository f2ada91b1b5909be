package app.base.view;

/**
 * Shared screen contract: a progress flag with text, plain messages, and errors.
 */
public interface BaseView {

    interface Presenter {
    }

    void showProgress(boolean progress, String message);

    void showMessage(String message);

    void showError(String message);
}
