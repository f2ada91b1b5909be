/*
 * Turns a Retrofit Response into an Observable of its body text. A successful response emits the
 * body string once, and a failed one errors with an ApiException built from the HTTP status code.
 * On success it writes customerId into presenter.serviceType before reading the body, so the
 * presenter keeps that value even when reading fails and the fixed parsing-error observable is
 * returned.
 */
package app.bill.mimevel;

import app.brividex.helpers.ApiException;
import app.util.AppUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;
import retrofit2.Response;
import io.reactivex.Observable;

public final class BillResponseMapper implements Function {

    @Override
    public final Object apply(Object t) {
        Response response = (Response) t;
        if (response.isSuccessful()) {
            this.presenter.serviceType = customerId;
            try {
                Object body = response.body();

                String json = ((ResponseBody) body).string();
                return Observable.just(json);

            } catch (Exception e) {
                return AppUtils.newErrorObservable("Diyalo khanepaani Bill parsing error. Please contact WalletCo for further assistant regarding this matter.");
            }
        } else {
            Observable result1;
            Throwable errorBody = new ApiException(AppUtils.concat(new StringBuilder(), response.code(), ""));
            result1 = Observable.error(errorBody);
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
