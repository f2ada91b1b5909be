package app.onboarding.callback;

import app.core.SessionData;
import app.wallet.contract.ActionContract;

/**
 * Holds the sign-up view that the sign-up callbacks report to. The field is final.
 */
public class ViewWrapper extends SessionData {
    public final ActionContract view;

    public ViewWrapper(ActionContract actionContract) {
        this.view = actionContract;
    }
}
