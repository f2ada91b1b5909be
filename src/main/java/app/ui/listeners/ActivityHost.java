package app.ui.listeners;

import android.app.Activity;
import android.os.Bundle;

/**
 * The home screen as the tabs, adapters and view holders it hosts see it: it opens a transaction
 * screen by layout id and title, shows a message, and gives its activity.
 */
public interface ActivityHost {

    /** Opens the transaction screen of this layout and waits for its result. */
    void handleSuccess(int fragmentId, String fragmentTitle, Bundle extras);

    /** Opens the transaction screen of this layout. */
    void handleFailure(int fragmentId, String fragmentTitle, Bundle extras);

    void showMessage(String message);

    Activity getHostActivity();

    void setLoading(boolean showLoader);
}
