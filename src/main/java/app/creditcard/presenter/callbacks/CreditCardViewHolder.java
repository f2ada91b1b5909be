package app.creditcard.presenter.callbacks;

/**
 * Empty marker. The callbacks cast holders to BasePresenter and PaymentPresenter, so implementers
 * must be both.
 */
public interface CreditCardViewHolder {}
