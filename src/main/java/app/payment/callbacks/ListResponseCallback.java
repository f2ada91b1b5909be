/*
 * Reads the raw response body, turns it into a bank list with Gson and hands it to the
 * BankListPresenter in view.service. Every outcome calls onBankListResult directly, with nothing
 * queued.
 */
package app.payment.callbacks;

import app.presenter.payment.BankListPresenter;
import app.api.ApiCallback;
import com.google.gson.Gson;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import okhttp3.ResponseBody;

public class ListResponseCallback implements ApiCallback.ResponseListener {
    public final RequestHolder view;

    public ListResponseCallback(RequestHolder bankListPresenter) {
        this.view = bankListPresenter;
    }

    @Override
    public void onSuccess(Object object) {
        ResponseBody responseBody = (ResponseBody) object;
        // The Type from BankListTypeToken tells Gson which list to build from the JSON.
        Type type = new BankListTypeToken(this).getType();
        try {
            // On success the message is empty. If string() fails reading the body, control goes to
            // the catch instead.
            List list = (List) new Gson().fromJson(responseBody.string(), type);
            ((BankListPresenter) view.service).onBankListResult(list, "");

        } catch (IOException e) {
            // A read failure passes a null list and the exception's message.
            e.printStackTrace();
            ((BankListPresenter) view.service).onBankListResult(null, e.getMessage());
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        ((BankListPresenter) view.service).onBankListResult(null, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        ((BankListPresenter) view.service).onBankListResult(null, errorMessage);
    }
}
