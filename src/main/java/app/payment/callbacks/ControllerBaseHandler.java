package app.payment.callbacks;

import app.contract.service.Billable;
import app.core.SessionData;

/**
 * The water bill presenter's session: gives the session values its requests carry and leads their
 * results back to the presenter.
 */
public class ControllerBaseHandler extends SessionData implements Billable.BillableListener {

    /** The presenter the results go back to. */
    public final Billable controller;
    public final Billable presenter;
    public final Billable service;
    public final Billable view;
    public final Billable listener;

    public ControllerBaseHandler(Billable controller) {
        this.controller = controller;
        this.presenter = controller;
        this.service = controller;
        this.view = controller;
        this.listener = controller;
    }
}
