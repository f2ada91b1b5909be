/*
 * Mutable box for a ConfirmListener; BillAmountWatcher reads it and casts it on each text change.
 */
package app.ui;

public class ListenerHolder {
    public ConfirmListener listener;
}
