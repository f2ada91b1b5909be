/*
 * Adds a fixed flow reference to SessionData, whose MSISDN and token PaymentFlow reads; presenters
 * and tasks reach the flow through it.
 */
package payment.flow;

import app.core.SessionData;

public class FlowHolder extends SessionData {
    public final PaymentFlowContract flow;

    public FlowHolder(PaymentFlowContract flow) {
        super();
        this.flow = flow;
    }
}
