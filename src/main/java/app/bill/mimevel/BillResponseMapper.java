package app.bill.mimevel;

import app.brividex.helpers.ApiException;
import app.util.AppUtils;
import h.a.w.d_2;
import okhttp3.ResponseBody;
import q.x;
import io.reactivex.Observable;

public final class BillResponseMapper implements d_2 {

    @Override
    public final Object f(Object t) {
        x response = (x) t;
        if (response.b()) {
            // serviceType is overwritten with customerId before the body is read, so it changes
            // even when parsing then fails.
            this.presenter.serviceType = customerId;
            try {
                Object body = response.b;

                // Any exception while reading the body, a null body included, gives the fixed
                // parsing-error result instead of propagating.
                String json = ((ResponseBody) body).e();
                return Observable.m(json);

            } catch (Exception e) {
                return AppUtils.errorSingle("Diyalo khanepaani Bill parsing error. Please contact WalletCo for further assistant regarding this matter.");
            }
        } else {
            Observable result1;
            // Observers compare this exception's message with "401", "403", "404" and "500".
            Throwable errorBody = new ApiException(AppUtils.concat(new StringBuilder(), response.a.e, ""));
            result1 = Observable.h(errorBody);
            return result1;
        }
    }

    public BillResponseMapper(MimevelBillPresenter presenter, String customerId) {
        this.presenter = presenter;
        this.customerId = customerId;
    }

    public final MimevelBillPresenter presenter;

    public final String customerId;
}
