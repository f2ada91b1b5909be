/*
 * Routes the reply to a Zalmedex account details query to getAccountDetails on the presenter in
 * owner.service. Success passes the BaseResponse with an empty message, and network and HTTP
 * errors both pass null with the message. Each call happens now when isDetached is true, or later
 * through a task added to disposables when it is false. Network errors are also reported, with the
 * request JSON kept from construction.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.brividex.helpers.ErrorReporter;
import app.base.BasePresenter;
import app.contract.service.Pageable;
import app.presenter.payment.ZalmedexPresenter;
import app.model.response2.BaseResponse;
import com.google.gson.JsonObject;

/**
 * Passes the Zalmedex details response to getAccountDetails on owner.service, which must also
 * be a BasePresenter.
 */
public class ZalmedexQueryCallback implements ApiCallback.ResponseListener {
    public final GatewayHolder owner;
    public final JsonObject request;

    public ZalmedexQueryCallback(GatewayHolder owner, JsonObject request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onSuccess(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        Pageable service = this.owner.service;
        BasePresenter presenter = (BasePresenter) service;
        // A false isDetached sends the response into a PushResultTask on disposables, so
        // getAccountDetails is not called from here.
        if (presenter.isDetached) {
            ((ZalmedexPresenter) service).getAccountDetails(baseResponse, "");
        } else {
            presenter.disposables.addTask(new PushResultTask(this, baseResponse));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        Pageable service = this.owner.service;
        if (((BasePresenter) service).isDetached) {
            ((ZalmedexPresenter) service).getAccountDetails(null, errorMessage);
        } else {
            ((BasePresenter) service).disposables.addTask(new PushMessageTask(this, errorMessage));
        }
        // Unlike ZalmedexPaymentCallback, this reports network errors in the JSON debug format.
        this.owner.reportError(ErrorReporter.PaymentModule.ZALMEDEX_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.request, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        Pageable service = this.owner.service;
        // HTTP errors queue ZalmedexDetailsHttpErrorTask and, unlike network errors, are not
        // reported.
        if (((BasePresenter) service).isDetached) {
            ((ZalmedexPresenter) service).getAccountDetails(null, errorMessage);
        } else {
            ((BasePresenter) service).disposables.addTask(new ZalmedexDetailsHttpErrorTask(this, errorMessage));
        }
    }
}
