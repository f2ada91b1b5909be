package app.ralrirel.presenter;

/**
 * Declares no members. Implementations must also be RalrirelPaymentPresenter for the casts.
 */
public interface RalrirelView {
}
