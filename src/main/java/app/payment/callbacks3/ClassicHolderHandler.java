/*
 * Holds the BillProvider that each Classic response handler reads as holder.holder and casts to
 * its presenter types.
 */
package app.payment.callbacks3;

import app.core.SessionData;
import app.model.api.bill.BillProvider;

public class ClassicHolderHandler extends SessionData implements BillProvider.BillProviderCallback {
    public final BillProvider holder;

    public ClassicHolderHandler(BillProvider holder2) {
        this.holder = holder2;
    }
}
