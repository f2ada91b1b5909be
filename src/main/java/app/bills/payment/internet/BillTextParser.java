package app.bills.payment.internet;

import app.util.AppUtils;
import io.reactivex.Observable;

/**
 * An empty string becomes the generic parse error. A non-empty one goes to Observable.just as is.
 */
public final class BillTextParser implements io.reactivex.functions.Function {
    public static final BillTextParser INSTANCE = new BillTextParser();

    @Override
    public final Object apply(Object obj) {
        String bill = (String) obj;
        return bill.length() < 1
                ? AppUtils.errorObservable("Bill parsing error. Please contact Acme Wallet for further assistant regarding this matter")
                : Observable.just(bill);
    }
}
