/*
 * Extends SessionData and holds the LoggedInContract that CheckUserCallback reads as its
 * presenter.
 */
package app.onboarding.callback;

import app.core.SessionData;
import app.wallet.contract.LoggedInContract;

public class OtpPresenterBase extends SessionData {
    public final LoggedInContract view;

    public OtpPresenterBase(LoggedInContract loggedInContract) {
        this.view = loggedInContract;
    }
}
