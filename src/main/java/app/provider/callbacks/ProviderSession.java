/*
 * Session data that also holds a reassignable card dashboard presenter, which both card callbacks
 * read each time a result arrives.
 */
package app.provider.callbacks;

import app.card.presenter.CardDashboardPresenter;
import app.core.SessionData;

public class ProviderSession extends SessionData {
    public CardDashboardPresenter presenter;

    public ProviderSession(CardDashboardPresenter presenter) {
        this.presenter = presenter;
    }
}
