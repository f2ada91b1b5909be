package app.onboarding.callback;

import app.wallet.contract.ActionContract;
import app.core.SessionData;

/**
 * The sign-up presenter's session: gives the session values its requests carry and leads their
 * results back to the presenter.
 */
public class ViewWrapper extends SessionData {

    /** The presenter the results go back to. */
    public final ActionContract view;

    public ViewWrapper(ActionContract view) {
        this.view = view;
    }
}
