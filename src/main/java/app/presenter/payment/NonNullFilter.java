/*
 * Gives a single shared RxJava predicate; test casts to BankListResponse, so a non-null argument
 * of another type throws ClassCastException.
 */
package app.presenter.payment;

import app.bank.BankListResponse;
import io.reactivex.functions.Predicate;

// Lets only non-null bank list responses through.
public final class NonNullFilter implements Predicate {
    public static final NonNullFilter INSTANCE = new NonNullFilter();

    @Override
    public final boolean test(Object response) {
        return ((BankListResponse) response) != null;
    }
}
