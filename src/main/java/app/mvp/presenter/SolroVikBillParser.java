package app.mvp.presenter;

import com.google.gson.Gson;

import app.brividex.helpers.ApiException;
import app.solrovik.SolroVikResponse;
import app.util.AppUtils;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Turns the raw Sky TV customer check response into either the body text or an error.
 */
public final class SolroVikBillParser implements io.reactivex.functions.Function {
    public static final SolroVikBillParser INSTANCE = new SolroVikBillParser();

    @Override
    public final Object apply(Object obj) {
        Response response = (Response) obj;
        if (!response.isSuccessful()) {
            return Observable.error(new ApiException(AppUtils.appendAndBuild(new StringBuilder(), response.code(), "")));
        }
        String body;
        SolroVikResponse billResponse;
        // Any exception while reading or parsing the body becomes the generic parse error.
        try {
            body = ((ResponseBody) response.body()).string();
            billResponse = new Gson().fromJson(body, SolroVikResponse.class);
        } catch (Exception e) {
            return AppUtils.errorObservable("Bill parsing error. Please contact Acme Wallet for further assistant regarding this matter");
        }
        if (billResponse == null) {
            return AppUtils.errorObservable("Bill parsing error. Please contact Acme Wallet for further assistant regarding this matter");
        }
        // Code 0 passes on the raw body text, which the confirm screen parses again. Any other code
        // fails with the server's description.
        return billResponse.getResponseCode() == 0 ? Observable.just(body) : Observable.error(new Throwable(billResponse.getResponseDescription()));
    }
}
