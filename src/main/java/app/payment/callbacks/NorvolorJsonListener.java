/*
 * Passes a CommissionResponse, or null with an error text, to
 * NorvolorPresenter.onTransactionResponse via service.listener, which must also be a
 * BasePresenter. Each callback calls the presenter at once when isDetached is set. Otherwise it
 * wraps the value in a ResultRelayTask, DetailErrorTask or MessageSendTask for
 * disposables.addTask. Success uses an empty error string.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Approvable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.CommissionResponse;
import app.presenter.payment.NorvolorPresenter;
import com.google.gson.JsonObject;

/*
Response callback for Norvolor transaction details
 */

public class NorvolorJsonListener implements ApiCallback.ResponseListener {

	public final ApprovalSession service;
	/**
	 * Only read by onNetworkError, which passes it to reportError.
	 */
	public final JsonObject errorSink;


	/**
	 * Shares ApprovalSession with NorvolorPaymentListener but handles transaction details,
	 * answering through onTransactionResponse.
	 */
	public NorvolorJsonListener(ApprovalSession callback, JsonObject callId) {
		this.service = callback;
		this.errorSink = callId;
	}


	@Override
	public void onSuccess(Object response) {

		CommissionResponse confirmResp = (CommissionResponse) response;
		Approvable view = service.listener;
		BasePresenter presenter = (BasePresenter) view;

		if (presenter.isDetached) {
			((NorvolorPresenter) view).onTransactionResponse(confirmResp, "");
		}
		else {
			presenter.disposables.addTask(new ResultRelayTask(this, confirmResp));
		}
	}


	@Override
	public void onNetworkError(String throwable) {
		Approvable view = service.listener;
		if (((BasePresenter) view).isDetached) {
			((NorvolorPresenter) view).onTransactionResponse(null, throwable);
		}
		else {
			((BasePresenter) view).disposables.addTask(new DetailErrorTask(this, throwable));
		}
		// Reached on both branches, so each network error is reported with the Norvolor module and
		// JSON debug format; onHttpError never reports.
		service.reportError(ErrorReporter.PaymentModule.NORVOLOR_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, errorSink, throwable);
	}


	@Override
	public void onHttpError(String throwable) {
		Approvable view = service.listener;
		if (((BasePresenter) view).isDetached) {
			((NorvolorPresenter) view).onTransactionResponse(null, throwable);
		}
		else {
			((BasePresenter) view).disposables.addTask(new MessageSendTask(this, throwable));
		}
	}
}
