package app.emailconfirm.presenter;

import app.core.SessionData;

/**
 *  Session data holder that gives the response handlers their presenter.
 *
 */
public class EmailConfirmCallbacks extends SessionData {

    /**
     * Back-reference the response handlers use to reach the presenter; the token and mobile number
     * come from SessionData.
     */
    public final EmailConfirmPresenter presenter;

    public EmailConfirmCallbacks(EmailConfirmPresenter presenter) {
        this.presenter = presenter;
    }
}
