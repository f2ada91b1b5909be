/*
 * Holds the BillReceipt that handlers built on it read as holder and cast to BasePresenter and
 * WimaxPresenter.
 */
package app.payment.callbacks3;

import app.core.SessionData;
import app.model.api.bill.BillReceipt;

public class NtadslHolderHandler extends SessionData {
    public final BillReceipt holder;

    public NtadslHolderHandler(BillReceipt holder2) {
        this.holder = holder2;
    }
}
