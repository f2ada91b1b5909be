package app.payment.callbacks3;

import app.core.SessionData;
import app.model.api.bill.BillCategory;

/**
 * Data chain needed to handle responses and exceptions for NTADSL related API calls.
 */
public class NtadslServiceWrapper extends SessionData {
    /**
     * Callbacks cast this to BasePresenter and to a flow-specific presenter, so it must be both.
     */
    public final BillCategory presenter;

    public NtadslServiceWrapper(BillCategory presenter) {
        this.presenter = presenter;
    } // class constructor end
}
