/*
 * Turns a Retrofit response into an RxJava Observable. A non-successful HTTP status becomes an
 * ApiException error built from the status code. A successful body is read once as text and parsed
 * with Gson into a NorvolorBillResponse. Response code "0" or "100" emits the raw JSON text, any
 * other outcome emits an error. The shared INSTANCE holds no state.
 */
package app.presenter.payment;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;

import com.google.gson.Gson;

import app.brividex.helpers.ApiException;
import app.util.AppUtils;
import norvolor.plans.NorvolorBillResponse;

public final class BillResponseParser implements Function {

    public BillResponseParser() {
        super();
        return;
    }

    @Override
    public Object apply(Object object) {
        Response response = (Response) object;

        if (response.isSuccessful() == false) {
            StringBuilder sb = new StringBuilder();
            return Observable.error(
                    new ApiException(AppUtils.appendIntAndString(sb, response.code(), "")));
        }

        NorvolorBillResponse billResponse;
        try {
            // A null body makes string() throw, and the catch below turns that into the fixed
            // parsing-error observable.
            String raw = ((ResponseBody) response.body()).string();
            // Gson returns null for an empty body, which falls through to the parsing error at the
            // end.
            billResponse = new Gson().fromJson(raw, NorvolorBillResponse.class);

            if (billResponse != null) {
                if (billResponse.getResponseCode() != null) {
                    if (billResponse.getResponseCode().equals("0")
                            || billResponse.getResponseCode().equals("100")) {
                        // The raw text is emitted, not the parsed billResponse.
                        return Observable.just(raw);
                    }
                    return Observable.error(new Throwable(billResponse.getResponseDescription()));
                }
                // A bill with no response code gets the same error as an unaccepted code; its
                // description may be null.
                return Observable.error(new Throwable(billResponse.getResponseDescription()));
            }
        } catch (Exception e) {
            return AppUtils.newErrorObservable(
                    "Bill parsing error. Please contact Nimbus Wallet for further assistant regarding this matter");
        }

        return AppUtils.newErrorObservable(
                "Bill parsing error. Please contact Nimbus Wallet for further assistant regarding this matter");
    }

    public static final BillResponseParser INSTANCE;

    static {
        INSTANCE = new BillResponseParser();
    }
}
