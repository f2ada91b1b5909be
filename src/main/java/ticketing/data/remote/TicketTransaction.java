package ticketing.data.remote;

import app.core.SessionData;
import ticketing.view.ManakamanaView;

/**
 * The ticket presenter's session holder. Its request callbacks reach the presenter through it.
 */
public class TicketTransaction extends SessionData {

    public final ManakamanaView.Listener presenter;

    public TicketTransaction(ManakamanaView.Listener presenter) {
        this.presenter = presenter;
    }
}
