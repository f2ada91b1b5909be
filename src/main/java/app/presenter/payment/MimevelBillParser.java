/*
 * Maps a Retrofit response to an RxJava Observable, so the result is itself an Observable. A
 * successful HTTP reply whose JSON parses to a PaymentResponse with response code 0 is passed on
 * as its raw body text. Every other outcome becomes an error Observable.
 */
package app.presenter.payment;

import app.brividex.helpers.ApiException;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;

import com.google.gson.Gson;

import billing.payment.model.PaymentResponse;

public final class MimevelBillParser implements Function {

    public final MimevelPresenter presenter;

    public MimevelBillParser(MimevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        MimevelPresenter presenter = this.presenter;
        Response response = (Response) obj;
        if (response.isSuccessful()) {
            String body;
            PaymentResponse jsonResponse;
            try {
                // The body is read once into a string and kept, because the same text is both
                // parsed and emitted, and an OkHttp body cannot be read twice.
                body = ((ResponseBody) response.body()).string();
                jsonResponse = new Gson().fromJson(body, PaymentResponse.class);
            } catch (Exception e) {
                // A read failure or malformed JSON ends here with a fixed user-facing message
                // instead of the underlying exception.
                return Observable.error(new Throwable("Mimevel Bill parsing error. Please contact Acme Wallet for further assistant " +
                        "regarding this matter."));
            }
            if (jsonResponse != null) {
                if (jsonResponse.getResponseCode().intValue() == 0) {
                    // Code 0 is success: the unparsed JSON text goes downstream, not the
                    // PaymentResponse object.
                    return Observable.just(body);
                }
                // Any other response code becomes an error whose message is the server's
                // description.
                return Observable.error(new Throwable(jsonResponse.getResponseDescription()));
            }
            // Gson yields null for an empty body, so an empty reply gets the same fixed message as
            // a parse failure.
            return Observable.error(new Throwable("Mimevel Bill parsing error. Please contact Acme Wallet for further assistant " +
                    "regarding this matter."));
        } else {
            // A non-2xx HTTP status becomes an ApiException carrying the status code as text, such
            // as "500".
            return Observable.error(new ApiException(response.code() + ""));
        }
    }
}
