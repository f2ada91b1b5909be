package app.payment.callbacks2;

import app.model.api.session.SessionStore;
import app.core.SessionData;

/**
 * Every callback casts delegate to BasePresenter and MimevelBillPresenter, so it must implement
 * both.
 */
public class ServiceDelegate extends SessionData implements SessionStore.SessionStoreCallback {
    public final SessionStore delegate;

    public String lastMessage;

    public ServiceDelegate(final SessionStore delegate) {
        this.lastMessage = "";
        this.delegate    = delegate;
    }
}
