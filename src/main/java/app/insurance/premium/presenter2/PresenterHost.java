/*
 * Carries session data plus the presenter that listeners call back into.
 */
package app.insurance.premium.presenter2;

import app.core.SessionData;

public class PresenterHost extends SessionData {

    public final PresenterView view;

    public PresenterHost(PresenterView view) {
        this.view = view;
    }
}
