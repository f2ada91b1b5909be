package app.wallet.callback;

import app.core.SessionData;
import loop.internet.contract.BillPresenterContract;

/**
 * ServiceContext holds the context for the service related
 * operations.
 */
public class ServiceContext extends SessionData {
    /**
     * This is fixed at construction, and every handler and task reaches the presenter through this
     * field.
     */
    public final BillPresenterContract service;

    /**
     * Constructs the service context.
     *
     * @param service The associated bill presenter contract.
     */
    public ServiceContext(BillPresenterContract service) {
        this.service = service;
    }
}
