package app.payment.debugger;

import app.api.SessionData;
import app.payment.contract.PaymentView;

/**
 * Holds the view that every callback casts and delivers to; it is set once and never replaced.
 */
public class DebugBridge extends SessionData {
    public final PaymentView debugger;

    public DebugBridge(PaymentView paymentView) {
        this.debugger = paymentView;
    }
}
