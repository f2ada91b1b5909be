/*
 * Parses a JSON string into an observable TransactionResponse through AppUtils.fromJsonObservable,
 * exposed as one shared RxJava Function instance.
 */
package app.electricity.ui;

import app.bill.TransactionResponse;
import app.util.AppUtils;

public final class ElectricityBillMapper implements io.reactivex.functions.Function {
    public static final ElectricityBillMapper INSTANCE = new ElectricityBillMapper();

    @Override
    public final Object apply(Object json) {
        return AppUtils.fromJsonObservable((String) json, TransactionResponse.class);
    }
}
