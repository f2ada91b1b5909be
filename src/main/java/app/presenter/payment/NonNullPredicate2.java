/*
 * A single shared instance of this RxJava predicate passes only non-null values. Its cast means
 * any non-null value that is not an ApprovedBanks throws ClassCastException instead of returning
 * false.
 */
package app.presenter.payment;
import io.reactivex.functions.Predicate;

import app.bank.ApprovedBanks;

public final class NonNullPredicate2 implements Predicate {
    public static final NonNullPredicate2 INSTANCE = new NonNullPredicate2();

    @Override
    public final boolean test(Object approvedBanks) {
        return (ApprovedBanks) approvedBanks != null;
    }
}
