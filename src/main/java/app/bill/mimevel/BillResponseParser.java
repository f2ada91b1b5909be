package app.bill.mimevel;

import app.brividex.helpers.ApiException;
import app.util.AppUtils;
import h.a.w.d_2;
import okhttp3.ResponseBody;
import q.x;
import io.reactivex.Observable;

/**
 * Same mapping as BillResponseMapper but stateless. It never touches the presenter, which is why
 * one shared INSTANCE can serve every call.
 */
public final class BillResponseParser implements d_2 {

    @Override
    public final Object f(Object t) {
        x response = (x) t;
        if (response.b()) {
            try {
                Object body = response.b;

                // Any exception while reading the body gives the fixed parsing-error result
                // instead of propagating.
                String json = ((ResponseBody) body).e();
                return Observable.m(json);
            } catch (Exception e) {
                return AppUtils.errorSingle("Diyalo khanepaani Bill parsing error. Please contact WalletCo for further assistant regarding this matter.");
            }
        } else {
            Observable result1;
            Throwable errorBody = new ApiException(AppUtils.concat(new StringBuilder(), response.a.e, ""));
            result1 = Observable.h(errorBody);
            return result1;
        }
    }

    public static final BillResponseParser INSTANCE = new BillResponseParser();
}
