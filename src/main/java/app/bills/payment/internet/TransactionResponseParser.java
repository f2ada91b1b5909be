/*
 * Maps a Retrofit Response to an Observable. On a 2xx reply the body text is parsed as
 * TechmindBillResponse. Response code 0 emits that unchanged text, while any other code becomes an
 * error carrying the server description.
 */
package app.bills.payment.internet;

import com.google.gson.Gson;

import app.util.AppUtils;
import app.brividex.helpers.ApiException;
import app.bill.plan.TechmindBillResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;
import io.reactivex.Observable;

public final class TransactionResponseParser implements io.reactivex.functions.Function {
    /**
     * Shared instance; apply holds no state, so one object serves all calls.
     */
    public static final TransactionResponseParser INSTANCE = new TransactionResponseParser();

    @Override
    public final Object apply(Object obj) {
        Response response = (Response) obj;
        Observable result;
        if (response.isSuccessful()) {
            String body;
            TechmindBillResponse billResponse;
            try {
                // The text is read once and kept, since the body stream cannot be read again. A
                // read or JSON failure, including a null body, returns the generic parse error.
                body = ((ResponseBody) response.body()).string();
                billResponse = new Gson().fromJson(body, TechmindBillResponse.class);
            } catch (Exception e) {
                return AppUtils.errorObservable("Bill parsing error. Please contact Acme Wallet for further assistant regarding this matter");
            }
            // Gson yields null for an empty body, which also ends in the generic parse error.
            result = billResponse != null
                    ? billResponse.getResponseCode() == 0 ? Observable.just(body) : Observable.error(new Throwable(billResponse.getResponseDescription()))
                    : AppUtils.errorObservable("Bill parsing error. Please contact Acme Wallet for further assistant regarding this matter");
        } else {
            // Unsuccessful replies become an ApiException whose message is built from the HTTP
            // status code.
            result = Observable.error(new ApiException(AppUtils.appendAndBuild(new StringBuilder(), response.code(), "")));
        }
        return result;
    }
}
