/*
 * Turns a Retrofit bill-lookup response into an Observable. A non-2xx status becomes an
 * ApiException, and an unreadable or unparsable body becomes a fixed parsing error. A parsed
 * envelope either passes the raw body string on or fails with the message carried inside it.
 */
package app.presenter.payment;

import com.google.gson.Gson;

import app.brividex.helpers.ApiException;
import app.util.AppUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;
import retrofit2.Response;
import zalmedex.response.ZalmedexEnvelope;

/**
 * Returns Observable.m with the raw body string only when the envelope's response code is "0". Every
 * other path returns an error built with Observable.h or AppUtils.newErrorObservable.
 */
public final class BillResponseMapper implements Function {
    public static final BillResponseMapper INSTANCE = new BillResponseMapper();

    @Override
    public final Object apply(Object o) {
        Response response = (Response) o;
        Observable single;
        if (response.isSuccessful()) {
            String string;
            ZalmedexEnvelope envelope;
            try {
                // The body is read once here, and the same string is both parsed and emitted,
                // since an OkHttp body can be consumed only once.
                string = ((ResponseBody) response.body()).string();
                envelope = new Gson().fromJson(string, ZalmedexEnvelope.class);
            } catch (Exception e) {
                return AppUtils.newErrorObservable("Bill parsing error. Please contact Acme Wallet for further assistant regarding this matter");
            }
            if (envelope != null) {
                // response code "0" marks a successful bill lookup
                if (envelope.getResponseCode().equalsIgnoreCase("0"))
                    return Observable.just(string);
                single = Observable.error(new Throwable(envelope.getZalmedexResponse().getMsg()));
            } else
                single = AppUtils.newErrorObservable("Bill parsing error. Please contact Acme Wallet for further assistant regarding this matter");
        } else
            single = Observable.error(new ApiException(AppUtils.appendIntAndString(new StringBuilder(), response.code(), "")));
        return single;
    }
}
