package app.payment.callbacks;

import app.wallet.core.data.api.ApiCallback;
import app.brividex.helpers.ErrorReporter;
import app.base.BasePresenter;
import app.contract.service.Pageable;
import app.presenter.payment.ZalmedexPresenter;
import app.model.response2.TransactionResponse;
import f.j.c.m_2;

/**
 * Sends Zalmedex transaction results to owner.service, which is cast to both BasePresenter and
 * ZalmedexPresenter.
 */
public class ZalmedexPaymentCallback implements ApiCallback.ResponseListener {
    public final GatewayHolder owner;
    public final m_2 request;

    public ZalmedexPaymentCallback(GatewayHolder obj, m_2 xVar) {
        this.owner = obj;
        this.request = xVar;
    }

    @Override
    public void onSuccess(Object obj) {
        TransactionResponse response = (TransactionResponse) obj;
        Pageable service = this.owner.service;
        BasePresenter presenter = (BasePresenter) service;
        // If isDetached is true, the presenter is called directly. Otherwise the result is queued
        // as a task in disposables.
        if (presenter.isDetached) {
            ((ZalmedexPresenter) service).onTransactionResult(response, "");
        } else {
            presenter.disposables.add(new DeliverZalmedexTransactionTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String str) {
        Pageable service = this.owner.service;
        if (((BasePresenter) service).isDetached) {
            ((ZalmedexPresenter) service).onTransactionResult(null, str);
        } else {
            ((BasePresenter) service).disposables.add(new ZalmedexTransactionNetworkErrorTask(this, str));
        }
        // Only network errors are reported, and they use the transaction debug format rather than
        // the JSON format.
        this.owner.reportDebug(ErrorReporter.PaymentModule.ZALMEDEX_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, this.request, str);
    }

    @Override
    public void onHttpError(String str) {
        // HTTP errors are queued as ReportTransactionTask, which passes a null result with the
        // text.
        Pageable service = this.owner.service;
        if (((BasePresenter) service).isDetached) {
            ((ZalmedexPresenter) service).onTransactionResult(null, str);
        } else {
            ((BasePresenter) service).disposables.add(new ReportTransactionTask(this, str));
        }
    }
}
