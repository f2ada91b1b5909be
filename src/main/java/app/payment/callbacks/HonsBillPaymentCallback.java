/*
 * Handles the reply to a HONS bill lookup and chains the payment request when the lookup succeeds.
 * A success reply always hides the fragment's progress. Only a non-null response with code "100"
 * (case ignored) goes on to build and enqueue the payment, which HonsPaymentCallback answers, so
 * any other reply stops there silently. Both error kinds call onRetryRequired with a null result,
 * and only network errors are also reported.
 */
package app.payment.callbacks;

import app.util.AppUtils;
import app.core.SessionData;
import app.api.ApiCallback;
import app.brividex.helpers.ErrorReporter;
import app.contract.service.Lockable;
import app.presenter.payment.HonsPresenter;
import app.payment.hons.HonsResponse;
import app.base.view.BaseView;
import com.velvivan.brividex.Views.Fragments.Internet.HONS.HonsBillPaymentFragment;
import com.google.gson.JsonObject;

public class HonsBillPaymentCallback implements ApiCallback.ResponseListener {
    public final ServiceHolderAlt owner;
    public final JsonObject request;

    public HonsBillPaymentCallback(ServiceHolderAlt owner, JsonObject request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onSuccess(Object obj) {
        HonsResponse honsResponse = (HonsResponse) obj;
        HonsPresenter honsPresenter = (HonsPresenter) this.owner.service;
        ((HonsBillPaymentFragment) honsPresenter.view).setProgressVisible(false, "");
        HonsBillPaymentFragment honsBillPaymentFragment = (HonsBillPaymentFragment) honsPresenter.view;
        if (honsResponse != null && honsResponse.getResponseCode().equalsIgnoreCase("100")) {
            // Start the payment with the reference returned by the lookup.
            BaseView.Presenter contract = honsBillPaymentFragment.presenter;
            String amount = honsBillPaymentFragment.amount;
            String referenceId = honsResponse.getReferenceId();
            String msisdn = honsBillPaymentFragment.msisdn;
            HonsPresenter paymentPresenter = (HonsPresenter) contract;
            ((HonsBillPaymentFragment) paymentPresenter.view).setProgressVisible(true, "Performing your transaction...");
            // For amount 500 the builder holds "PMNT HONS 500". The space, reference id, space and
            // fragment msisdn are handed to AppUtils to add after it.
            String messageBody = AppUtils.appendFourStringsToString(new StringBuilder().append("PMNT HONS ").append(amount), " ", referenceId, " ", msisdn);
            // The presenter's model is cast to SessionData for the session msisdn and token, and
            // to ServiceHolderAlt as the owner of the next callback, so it must implement both.
            Lockable.LockableListener interactor = paymentPresenter.model;
            String sessionMsisdn = ((SessionData) interactor).getMsisdn();
            String token = ((SessionData) paymentPresenter.model).getToken();
            ServiceHolderAlt holder = (ServiceHolderAlt) interactor;
            JsonObject paymentRequest = new JsonObject();
            // The session msisdn goes under "MSISDN", while the fragment's msisdn appears only
            // inside the message body. The token is passed to transaction alongside the request.
            AppUtils.putTwoParams(paymentRequest, sessionMsisdn, "MSISDN", messageBody, "MessageBody").transaction(token, paymentRequest).enqueue(new ApiCallback<>(new HonsPaymentCallback(holder, paymentRequest)));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        ((HonsPresenter) this.owner.service).onRetryRequired(null, errorMessage);
        this.owner.reportError(ErrorReporter.PaymentModule.HONS_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.request, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        ((HonsPresenter) this.owner.service).onRetryRequired(null, errorMessage);
    }
}
