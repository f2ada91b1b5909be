package ticketing.view;

/** The cable car ticket screen as its presenter sees it. */
public interface ManakamanaView {

    void showLoading(boolean show, String message);

    void displayMessage(String message);

    /** The screen's presenter. */
    interface Presenter {
    }

    /** The presenter. */
    interface Listener extends Presenter {
    }
}
