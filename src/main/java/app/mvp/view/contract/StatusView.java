package app.mvp.view.contract;

/**
 * View of StatusPresenter; Callback is the type the view holds its presenter as.
 */
public interface StatusView {

    void showProgress(boolean show, String message);

    interface Presenter {
    }

    interface Callback extends Presenter {
    }
}
