/*
 * Routes the result of the fiscal year request to FinePaymentPresenter.handleFiscalYears. Each
 * listener method reads the presenter from the holder and checks its isDetached flag. When the
 * flag is set, the handler is called at once; when it is clear, a task carrying the same arguments
 * goes to the presenter's disposables. Success passes the response and an empty message, while
 * both error paths pass null with the error text.
 */
package app.fine.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.fine.model.FiscalYearResponse;

public class FiscalYearCallback implements ApiCallback.ResponseListener<FiscalYearResponse> {
    /**
     * Each task also reads this holder to reach the presenter.
     */
    public final PresenterHolder holder;

    public FiscalYearCallback(PresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(FiscalYearResponse data) {
        PresenterContract presenter = this.holder.presenter;
        if (((BasePresenter) presenter).isDetached) {
            ((FinePaymentPresenter) presenter).handleFiscalYears(data, "");
        } else {
            ((BasePresenter) presenter).disposables.addTask(new FiscalYearSuccessTask(this, data));
        }
    }

    @Override
    public void onNetworkError(String message) {
        PresenterContract presenter = this.holder.presenter;
        if (((BasePresenter) presenter).isDetached) {
            ((FinePaymentPresenter) presenter).handleFiscalYears(null, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(new FiscalYearFailureTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        PresenterContract presenter = this.holder.presenter;
        if (((BasePresenter) presenter).isDetached) {
            ((FinePaymentPresenter) presenter).handleFiscalYears(null, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(new FiscalYearErrorTask(this, message));
        }
    }
}
