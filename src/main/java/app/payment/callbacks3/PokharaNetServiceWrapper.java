package app.payment.callbacks3;

import app.core.SessionData;
import app.model.api.bill.BillStatus;

/**
 * Data chain needed to handle responses and exceptions for Pokhara Net related API calls.
 */
public class PokharaNetServiceWrapper extends SessionData implements BillStatus.BillStatusListener {
    /**
     * Callbacks cast this to BasePresenter and PokharaBillPaymentPresenter, so it must be both.
     */
    public final BillStatus service;

    public PokharaNetServiceWrapper(BillStatus service) {
        this.service = service;
    } // class constructor end
}
