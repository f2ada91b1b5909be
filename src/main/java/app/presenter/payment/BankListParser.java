/*
 * Turns a Retrofit response carrying the bank list into an Observable for an RxJava chain. When
 * the call succeeds and the "Response" object holds ResponseCode 100, it caches the "BankLists"
 * string in shared preferences and emits it. Otherwise it emits an error.
 */
package app.presenter.payment;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;

import android.util.Log;

import com.velvivan.brividex.BRIVIDEXApplication;

import app.brividex.helpers.ApiException;
import app.util.AppUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class BankListParser implements Function {

    public final BankDepositPresenter owner;

    @Override
    public Object apply(Object object) throws IOException, JSONException {
        Response response = (Response) object;

        Observable fromCallable = null;

        if (response.isSuccessful()) {
            try {
                // Reading the body consumes it, so it is read once. A null body throws
                // NullPointerException and lands in the catch below. A missing key throws
                // JSONException, which apply() declares and passes on to the caller.
                JSONObject object1 = new JSONObject(((ResponseBody) response.body()).string());
                if (object1.getJSONObject("Response").getInt("ResponseCode") == 100) {
                    String string = object1.getString("BankLists");
                    // The list is written under "nhclBankList" before it is emitted. apply() on
                    // the editor commits the write asynchronously.
                    BRIVIDEXApplication.sharedPreferences.edit().putString("nhclBankList", string).apply();
                    fromCallable = Observable.just(string);
                    return fromCallable;
                }
                // Any other ResponseCode yields an ApiException that carries the server's
                // ResponseDescription.
                fromCallable = Observable.error(new ApiException(object1.getString("ResponseDescription")));

            } catch (NullPointerException e) {
                Log.d("BankListSaved", e.getMessage());
                fromCallable = Observable.error(new Throwable("No bank list received from the server."));
            }
        } else {
            StringBuilder sb = new StringBuilder();
            // A failed call reports only the value of response.code(), as text.
            fromCallable = Observable.error(new ApiException(AppUtils.appendIntAndString(sb, response.code(), "")));
        }
        return fromCallable;
    }

    public BankListParser(BankDepositPresenter bankDepositPresenter) {
        super();
        owner = bankDepositPresenter;
    }

}
