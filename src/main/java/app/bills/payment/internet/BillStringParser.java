package app.bills.payment.internet;

import app.util.AppUtils;
import io.reactivex.Observable;

/**
 * Rejects an empty bill string with the generic parse error. Any non-empty string goes to
 * Observable.just unchanged.
 */
public final class BillStringParser implements io.reactivex.functions.Function {
    public static final BillStringParser INSTANCE = new BillStringParser();

    @Override
    public final Object apply(Object obj) {
        String bill = (String) obj;
        return bill.length() < 1
                ? AppUtils.errorObservable("Bill parsing error. Please contact Acme Wallet for further assistant regarding this matter")
                : Observable.just(bill);
    }
}
