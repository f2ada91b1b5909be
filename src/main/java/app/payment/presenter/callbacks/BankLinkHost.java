package app.payment.presenter.callbacks;

// Marker for the presenter that receives the bank link API results.
public interface BankLinkHost {
}
