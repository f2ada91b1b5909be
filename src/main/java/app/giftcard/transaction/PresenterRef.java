/*
 * Links callbacks to a presenter and inherits session values such as the MSISDN and URL from
 * SessionData.
 */
package app.giftcard.transaction;

import app.core.SessionData;

public class PresenterRef extends SessionData implements Presenter.PresenterProvider {
    public final Presenter presenter;

    public PresenterRef(Presenter presenter) {
        this.presenter = presenter;
    }
}
