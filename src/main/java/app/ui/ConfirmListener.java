/*
 * Marker type with no methods; BillAmountWatcher casts it to a concrete listener.
 */
package app.ui;

public interface ConfirmListener {
}
