/*
 * Pairs SessionData with a back-reference to the presenter, so network callbacks built from it can
 * reach that presenter's handlers.
 */
package app.zenlatro.callback;

import app.core.SessionData;
import app.ticket.contract.TicketContract;

public class PresenterHolder extends SessionData implements TicketContract.Presenter {

    public TicketContract view;

    public PresenterHolder(TicketContract view) {
        this.view = view;
    }
}
