/*
 * A shared, stateless predicate that lets an item through only when it is not null, casting it to
 * ApprovedBanks.
 */
package app.presenter.payment;
import io.reactivex.functions.Predicate;

import app.bank.ApprovedBanks;

public final class NonNullPredicate implements Predicate {

    public static final NonNullPredicate INSTANCE = new NonNullPredicate();

    @Override
    public final boolean test(Object approvedBanks) {
        return (ApprovedBanks) approvedBanks != null;
    }
}
