package app.payment.callbacks;

import app.contract.service.Rechargeable;
import app.core.SessionData;

/**
 * The insurance presenter's session: gives the session values its requests carry and leads their
 * results back to the presenter.
 */
public class InsuranceInteractor extends SessionData implements Rechargeable.RechargeableListener {

    /** The presenter the results go back to. */
    public final Rechargeable presenter;
    public final Rechargeable listener;

    public InsuranceInteractor(Rechargeable presenter) {
        this.presenter = presenter;
        this.listener = presenter;
    }
}
