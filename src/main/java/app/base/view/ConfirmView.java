package app.base.view;

/**
 * Adds confirm, retry and dialog-hiding calls; Callback extends BaseView.Presenter, and both are
 * empty.
 */
public interface ConfirmView extends BaseView {
    interface Callback extends Presenter {
        
    }

    void showConfirm(String message);

    void showRetry(String message);

    void hideDialog();
}
