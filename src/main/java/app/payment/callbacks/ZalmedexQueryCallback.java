package app.payment.callbacks;

import app.wallet.core.data.api.ApiCallback;
import app.brividex.helpers.ErrorReporter;
import app.base.BasePresenter;
import app.contract.service.Pageable;
import app.presenter.payment.ZalmedexPresenter;
import app.model.response2.BaseResponse;
import f.j.c.m_2;

/**
 * Passes the Zalmedex details response to submitDirectoryRequest on owner.service, which must also
 * be a BasePresenter.
 */
public class ZalmedexQueryCallback implements ApiCallback.ResponseListener {
    public final GatewayHolder owner;
    public final m_2 request;

    public ZalmedexQueryCallback(GatewayHolder obj, m_2 xVar) {
        this.owner = obj;
        this.request = xVar;
    }

    @Override
    public void onSuccess(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        Pageable service = this.owner.service;
        BasePresenter presenter = (BasePresenter) service;
        // A success sends the response with an empty message; errors send null with the text. Each
        // goes directly when detached and is queued otherwise.
        if (presenter.isDetached) {
            ((ZalmedexPresenter) service).submitDirectoryRequest(baseResponse, "");
        } else {
            presenter.disposables.add(new DeliverZalmedexDetailsTask(this, baseResponse));
        }
    }

    @Override
    public void onNetworkError(String str) {
        Pageable service = this.owner.service;
        if (((BasePresenter) service).isDetached) {
            ((ZalmedexPresenter) service).submitDirectoryRequest(null, str);
        } else {
            ((BasePresenter) service).disposables.add(new ZalmedexDetailsNetworkErrorTask(this, str));
        }
        // Unlike ZalmedexPaymentCallback, this reports network errors in the JSON debug format.
        this.owner.reportDebug(ErrorReporter.PaymentModule.ZALMEDEX_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.request, str);
    }

    @Override
    public void onHttpError(String str) {
        Pageable service = this.owner.service;
        if (((BasePresenter) service).isDetached) {
            ((ZalmedexPresenter) service).submitDirectoryRequest(null, str);
        } else {
            ((BasePresenter) service).disposables.add(new ZalmedexDetailsHttpErrorTask(this, str));
        }
    }
}
