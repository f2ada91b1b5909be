package app.presenter.payment;

import app.bank.ApprovedBanks;

/**
 * Stateless and shared through INSTANCE. It lets any non-null value through.
 */
public final class NonNullPredicate implements h.a.w.e_2 {

    public static final NonNullPredicate INSTANCE = new NonNullPredicate();

    @Override
    public final boolean a(Object o) {
        return (ApprovedBanks) o != null;
    }
}
