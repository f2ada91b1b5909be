/*
 * Converts a Retrofit response into an Observable. A successful HTTP reply whose parsed response
 * code is "0" emits the raw body text, and every other case emits an error, with the HTTP status
 * carried as the message of an ApiException.
 */
package app.presenter.payment;

import android.util.Log;

import app.brividex.helpers.ApiException;
import app.model.recharge.RechargeResponse;
import app.util.AppUtils;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class WorldlinkBillParser implements Function {

    /**
     * Holds no state, so the one shared instance can serve every response.
     */
    public static final WorldlinkBillParser INSTANCE = new WorldlinkBillParser();

    @Override
    public final Object apply(Object obj) {
        Response response = (Response) obj;
        if(response.isSuccessful()){
            RechargeResponse bill;
            String responseString;
            try {
                // string() consumes the body, so the text is kept in order to emit it later. A
                // null body or bad JSON throws here and becomes the parsing error.
                responseString = ((ResponseBody)response.body()).string();
                bill = (new Gson()).fromJson(responseString, RechargeResponse.class);
            } catch (Exception e) {
                Log.d("worldlink direct info", "Error in parsing== " + e.getMessage());
                return Observable.error(new Throwable("Bill parsing error. Please contact Acme Wallet for further assistant regarding this matter"));
            }

            // Gson returns null for an empty body, which leads to the error branch below.
            if(bill != null){
                if(bill.getResponseCode().equalsIgnoreCase("0")) {
                    return Observable.just(responseString);
                } else {
                    return Observable.error(new Throwable(bill.getResponseDescription()));
                }
            } else {
                return AppUtils.newErrorObservable("Bill parsing error. Please contact Acme Wallet for further assistant regarding this matter");
            }
        } else {
            // On the other branch, response.code() becomes the text of an ApiException, which callers
            // can match by message.
            return Observable.error(new ApiException(AppUtils.appendIntAndString(new StringBuilder(), response.code(), "")));
        }
    }
}
