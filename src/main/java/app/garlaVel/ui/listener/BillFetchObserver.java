/*
 * Starts a package-details request whenever the observed value is a Code, and ignores any other
 * value. It shows a progress indicator on the fragment's view. It then builds a JSON body from the
 * code's value, the session MSISDN and the presenter's username. The call is enqueued with a
 * DetailsCallback wrapping the presenter's model, so the reply returns to that presenter.
 */
package app.garlaVel.ui.listener;

import com.velvivan.brividex.Features.TV.GarlaVel.View.Fragment.GarlaVelBillFetchFragment;

import androidx.lifecycle.Observer;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.core.SessionData;
import app.garlaVel.callback.DetailsCallback;
import app.garlaVel.callback.GarlaVelBillView;
import app.garlaVel.callback.GarlaVelBillFetchPresenter;
import app.dish.callbacks.PaymentBaseHolder;
import app.user.model.Code;
import com.google.gson.JsonObject;

public class BillFetchObserver implements Observer {
    public final GarlaVelBillFetchFragment fragment;

    public BillFetchObserver(GarlaVelBillFetchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object submittedValue) {
        if (submittedValue instanceof Code) {
            Code input = (Code) submittedValue;
            GarlaVelBillView.ViewCallback presenter = fragment.presenter;
            String serial = input.value;
            // The fragment's presenter must be a GarlaVelBillFetchPresenter whose model is also
            // SessionData; both casts throw otherwise.
            GarlaVelBillFetchPresenter billPresenter = (GarlaVelBillFetchPresenter) presenter;
            ((GarlaVelBillFetchFragment) billPresenter.view).showProgress(true, "Loading Please Wait ...");
            JsonObject params = new JsonObject();
            params.addProperty("Serial", serial);
            params.addProperty("Msisdn", ((SessionData) billPresenter.model).getMsisdn());
            params.addProperty("UserId", billPresenter.username);
            PaymentBaseHolder wrapper = billPresenter.model;
            ApiClient.createService().getGarlaVelPackages(wrapper.getUrl(), params).enqueue(new ApiCallback<>(new DetailsCallback(wrapper)));
        }
    }
}
