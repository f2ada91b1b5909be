/*
 * Maps a Retrofit Response to an Observable, so the caller must flatten the result. A successful
 * HTTP reply is parsed with Gson. A response code of "0" emits the raw body text, and any other
 * code emits an error carrying the server description. A parse failure or null result gives a
 * fixed error, and a failed HTTP status gives a BillStatusException.
 */
package app.presenter.payment;

import app.bill.TransactionResponse;
import app.util.AppUtils;
import com.google.gson.Gson;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class NeaBillResponseMapper implements Function {

    public final NeaPaymentPresenter presenter;

    public NeaBillResponseMapper(NeaPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        NeaPaymentPresenter owner = this.presenter;
        Response response = (Response) value;
        Observable result;
        if (response.isSuccessful()) {
            String body;
            TransactionResponse billResponse;
            try {
                // A null body throws here and is caught below as a parse error; string() reads the
                // body once.
                body = ((ResponseBody) response.body()).string();
                billResponse = new Gson().fromJson(body, TransactionResponse.class);
            } catch (Exception e) {
                return AppUtils.newErrorObservable("Nea Bill parsing error. Please contact Acme Wallet for further assistant regarding this matter.");
            }
            // Gson returns null for an empty body, which lands in the fixed parse error.
            if (billResponse != null) {
                // Success here is code "0", not 100; the emitted value is the unparsed body
                // string.
                result = billResponse.getResponseCode().equalsIgnoreCase("0")
                        ? Observable.just(body)
                        : Observable.error(new Throwable(billResponse.getResponseDescription()));
            } else {
                result = AppUtils.newErrorObservable("Nea Bill parsing error. Please contact Acme Wallet for further assistant regarding this matter.");
            }
        } else {
            // The error text is response.code() converted to a string by appending it to an empty
            // builder.
            NeaPaymentPresenter.BillStatusException error = owner.new BillStatusException(AppUtils.appendIntAndString(new StringBuilder(), response.code(), ""));
            result = Observable.error(error);
        }

        return result;
    }
}
