package app.base.view;

/** The Norvolor internet payment screen as its presenter sees it. */
public interface NorvolorPaymentView {

    void showProgress(boolean show, String message);

    void showMessage(String message);

    /** The screen's presenter. */
    interface Presenter {
    }

    /** The presenter. */
    interface Listener extends Presenter {
    }
}
