/*
 * Carries the presenter, in debugger, that every callback here casts and notifies; reportError
 * comes from SessionData.
 */
package app.payment.debugger;

import app.core.SessionData;
import app.tallatia.payment.contract.TransactionCallback;

public class DebugBridge extends SessionData {
    public final TransactionCallback debugger;

    public DebugBridge(TransactionCallback paymentView) {
        this.debugger = paymentView;
    }
}
