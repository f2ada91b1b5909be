package app.payment.callbacks;

import app.payment.core.data.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Lockable;
import app.model.response2.TransactionDetails;
import app.payment.core.mvp.presenter.payment.FeePaymentPresenter;
import app.brividex.helpers.ErrorReporter;
import f.j.c.m_2;

/**
 * Delivers bill details to FeePaymentPresenter.onBillDetails. Failures arrive as null details plus
 * the error text.
 */
public class FeeDetailsCallback implements ApiCallback.ResponseListener{
    public final ServiceHolderAlt owner;
    public final m_2 params;

    public FeeDetailsCallback(ServiceHolderAlt owner, m_2 params){
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void onSuccess(Object object) {
        final TransactionDetails response = (TransactionDetails) object;
        Lockable service = owner.service;
        BasePresenter presenter = (BasePresenter) service;

        // A detached presenter gets the details at once. Otherwise BillDetailsTask, which makes
        // the same call, is added to mDisposable.
        if (presenter.isDetached){
            ((FeePaymentPresenter) service).onBillDetails(response, "");
        }else{
            BillDetailsTask task = new BillDetailsTask(this, response);
            presenter.mDisposable.add(task);
        }
    }

    @Override
    public void onNetworkError(String error) {
        ((FeePaymentPresenter) owner.service).onBillDetails(null, error);

        // Sent after the presenter has been told. Only network errors are reported, under the HONS
        // payment module.
        owner.reportError(ErrorReporter.PaymentModule.HONS_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, params, error);
    }

    @Override
    public void onHttpError(String error) {
        Lockable service = owner.service;
        if (((BasePresenter) service).isDetached){
            ((FeePaymentPresenter) service).onBillDetails(null, error);
        }else{
            BillDetailsErrorTask task = new BillDetailsErrorTask(this, error);
            ((BasePresenter) service).mDisposable.add(task);
        }
    }
}
