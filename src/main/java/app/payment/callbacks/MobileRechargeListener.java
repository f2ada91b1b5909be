/*
 * Receives the commission lookup for a mobile top-up and forwards it to the TopupPresenter held as
 * service.service via onGettingCommissionInfo. Each callback checks isDetached: when it is set,
 * the presenter is called at once; otherwise a task wrapping the result or error text is handed to
 * the presenter's disposables. Errors pass a null response with the message.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Refreshable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.CommissionResponse;
import app.presenter.payment.TopupPresenter;
import com.google.gson.JsonObject;

public class MobileRechargeListener implements ApiCallback.ResponseListener {

	public final RechargeService service;
	/**
	 * Request JSON given as callId; only onNetworkError reads it, passing it to reportError.
	 */
	public final JsonObject errorSink;


	public MobileRechargeListener(RechargeService callback, JsonObject callId) {
		this.service = callback;
		this.errorSink = callId;
	}


	@Override
	public void onSuccess(Object response) {

		CommissionResponse confirmResp = (CommissionResponse) response;
		Refreshable view = service.service;
		BasePresenter presenter = (BasePresenter) view;

		// When isDetached is set, onGettingCommissionInfo runs directly; otherwise a ResponseDispatchTask2
		// carrying the response is bound.
		if (presenter.isDetached) {
			((TopupPresenter) view).onGettingCommissionInfo(confirmResp, "");
		}
		else {
			presenter.disposables.addTask(new ResponseDispatchTask2(this, confirmResp));
		}
	}


	@Override
	public void onNetworkError(String throwable) {
		Refreshable view = service.service;
		if (((BasePresenter) view).isDetached) {
			((TopupPresenter) view).onGettingCommissionInfo(null, throwable);
		}
		else {
			((BasePresenter) view).disposables.addTask(new TopupCommissionErrorTask(this, throwable));
		}
		// Runs after either branch, so every network error is reported whether or not the
		// presenter was called directly; HTTP errors are never reported.
		service.reportError(ErrorReporter.PaymentModule.MOBILE_RECHARGE_MODULE, ErrorReporter.DebugFormat.DEBUGGER_CONFIRM_TRANSACTION_FORMAT, errorSink, throwable);
	}


	@Override
	public void onHttpError(String throwable) {
		Refreshable view = service.service;
		if (((BasePresenter) view).isDetached) {
			((TopupPresenter) view).onGettingCommissionInfo(null, throwable);
		}
		else {
			((BasePresenter) view).disposables.addTask(new AlertMessageTask(this, throwable));
		}
	}
}
