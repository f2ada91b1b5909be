package app.garlaVel.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import com.google.gson.JsonObject;

public class PaymentCallback implements ApiCallback.ResponseListener {
    public final PaymentPresenterWrapper presenter;
    public final JsonObject request;

    public PaymentCallback(PaymentPresenterWrapper presenter, JsonObject request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {
        TransactionDetails response = (TransactionDetails) result;
        PaymentContract paymentContract = presenter.presenter;

        // deliver directly, or post the result through the presenter's handler
        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onServiceChargeFetched(response, "");
        } else {
            ((BasePresenter) paymentContract).disposables.post(new BillFetchResultRunnable(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        ((GarlaVelBillFetchPresenter) presenter.presenter).onServiceChargeFetched(null, message);
        presenter.reportError(PaymentModule.HONS_PAYMENT_MODULE, DebugFormat.DEBUGGER_JSON_FORMAT, request, message);
    }

    @Override
    public void onHttpError(String message) {
        PaymentContract paymentContract = presenter.presenter;

        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter)paymentContract).onServiceChargeFetched(null, message);
        } else {
            ((BasePresenter) paymentContract).disposables.post(new BillFetchErrorRunnable(this, message));
        }
    }
}
