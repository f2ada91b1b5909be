package app.internet.fiber;

import app.core.SessionData;

/**
 * The fiber payment presenter's session: gives the session values its requests carry and leads
 * their results back to the presenter.
 */
public class FiberServiceWrapper extends SessionData {
    public final FiberPaymentPresenter presenter;

    public FiberServiceWrapper(FiberPaymentPresenter presenter) {
        this.presenter = presenter;
    }
}
