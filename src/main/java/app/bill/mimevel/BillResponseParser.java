/*
 * A stateless form of the response mappers that touches no presenter. It emits a successful
 * Response's body as one String, or errors with an ApiException built from the status code.
 */
package app.bill.mimevel;

import app.brividex.helpers.ApiException;
import app.util.AppUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;
import retrofit2.Response;
import io.reactivex.Observable;

public final class BillResponseParser implements Function {

    @Override
    public final Object apply(Object t) {
        Response response = (Response) t;
        if (response.isSuccessful()) {
            try {
                Object body = response.body();

                String json = ((ResponseBody) body).string();
                return Observable.just(json);
            } catch (Exception e) {
                // Any exception while reading the body, such as an IOException, yields this fixed
                // message instead.
                return AppUtils.newErrorObservable("Diyalo khanepaani Bill parsing error. Please contact WalletCo for further assistant regarding this matter.");
            }
        } else {
            Observable result1;
            Throwable errorBody = new ApiException(AppUtils.concat(new StringBuilder(), response.code(), ""));
            result1 = Observable.error(errorBody);
            return result1;
        }
    }

    /**
     * With no fields, one shared instance can serve every caller.
     */
    public static final BillResponseParser INSTANCE = new BillResponseParser();
}
