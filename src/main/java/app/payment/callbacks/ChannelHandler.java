package app.payment.callbacks;

import app.contract.service.Reversible;
import app.core.SessionData;

/**
 * The reset-PIN presenter's session: gives the session values its requests carry and leads their
 * results back to the presenter.
 */
public class ChannelHandler extends SessionData implements Reversible.ReversibleListener {

    /** The presenter the results go back to. */
    public final Reversible presenter;

    public ChannelHandler(Reversible presenter) {
        this.presenter = presenter;
    }
}
