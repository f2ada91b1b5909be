/*
 * Turns the raw add-money options response into a call on the AddMoneyBankTransferPresenter held
 * in owner.presenter. The call is made directly when isDetached is true and is otherwise a task
 * posted to that presenter's disposables. onResponse parses the body as JSON and branches on HTTP
 * success, the ResponseCode value and parse failures; onFailure branches on the kind of Throwable.
 * Each branch reads owner.presenter at the moment the callback fires and casts it to BasePresenter
 * for isDetached and disposables. On the direct path it also casts it to
 * AddMoneyBankTransferPresenter.
 */
package app.payment.callbacks;

import app.base.BasePresenter;
import app.contract.service.Identifiable;
import app.presenter.payment.AddMoneyBankTransferPresenter;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the add-money options. Every outcome ends in
 * AddMoneyBankTransferPresenter.onGettingAmountList: called directly when isDetached is true, otherwise through
 * a task posted to disposables.
 */
public class AddMoneyOptionsCallback implements Callback<ResponseBody> {
    /**
     * Every branch reads its presenter anew, so whichever presenter it holds when the response
     * arrives is the one notified.
     */
    public final BillRequestHandler owner;

    public AddMoneyOptionsCallback(BillRequestHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(response.body().string());
                // ResponseCode 0 or 100 counts as success, and the whole parsed object goes on
                // with an empty message. Any other code, say 5, yields a null object and the
                // generic retry text. A missing or non-numeric ResponseCode makes getInt throw
                // JSONException, which the catch below handles.
                if (jsonObject.getInt("ResponseCode") == 0 || jsonObject.getInt("ResponseCode") == 100) {
                    Identifiable presenter = owner.presenter;
                    if (((BasePresenter)presenter).isDetached) {
                        ((AddMoneyBankTransferPresenter)presenter).onGettingAmountList(jsonObject, "");
                    } else {
                        ((BasePresenter)presenter).disposables.post(new JsonResponseNotifier(this, jsonObject));
                    }
                } else {
                    Identifiable presenter = owner.presenter;
                    if (((BasePresenter)presenter).isDetached) {
                        ((AddMoneyBankTransferPresenter)presenter).onGettingAmountList(null, "Something went wrong. Please try again.");
                    } else {
                        ((BasePresenter)presenter).disposables.post(new GenericErrorNotifier(this));
                    }
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
                Identifiable presenter = owner.presenter;
                if (((BasePresenter)presenter).isDetached) {
                    ((AddMoneyBankTransferPresenter)presenter).onGettingAmountList(null, "Something went wrong. Please try again.");
                } else {
                    ((BasePresenter)presenter).disposables.post(new FallbackErrorNotifier(this));
                }
            }
        } else {
            // Non-2xx HTTP statuses land here without the body being read.
            Identifiable presenter = owner.presenter;
            if (((BasePresenter)presenter).isDetached) {
                ((AddMoneyBankTransferPresenter)presenter).onGettingAmountList(null, "Something went wrong. Please try again.");
            } else {
                ((BasePresenter)presenter).disposables.post(new GenericErrorTask(this));
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        String message;
        // Any IOException, a SocketTimeoutException included since it is one, gets the
        // connectivity text; every other Throwable gets the generic retry text.
        if ((t instanceof IOException) || (t instanceof SocketTimeoutException)) {
            message = "It seems that you are not connected to internet.";
        } else {
            message = "Something went wrong. Please try again.";
        }
        Identifiable presenter = owner.presenter;
        if (((BasePresenter)presenter).isDetached) {
            ((AddMoneyBankTransferPresenter)presenter).onGettingAmountList(null, message);
        } else {
            ((BasePresenter)presenter).disposables.post(new AmountListMessageNotifier(this, message));
        }
    }
}
