package app.tallatia.payment.contract;

/**
 * Marker interface with no methods; TallatiaDirectPresenter implements it.
 */
public interface TransactionCallback {
}
