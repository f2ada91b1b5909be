/*
 * Posted by DetailCallback.onSuccess to deliver a parsed MgDetailResponse later: run calls
 * handleResultResponse with it and an empty error string, looking up the view through the callback
 * at run time. That view must be a RemittancePresenter.
 */
package app.remittance.presenter.callback;

import app.brividex.helpers.EcommerceWebController;
import app.remittance.model.detail.MgDetailResponse;
import app.remittance.presenter.RemittancePresenter;

public final class DetailSuccessTask implements EcommerceWebController.Task {
    public final MgDetailResponse response;
    public final DetailCallback callback;

    @Override
    public final void run() {
        ((RemittancePresenter) callback.presenter.view).handleResultResponse(response, "");
    }

    public DetailSuccessTask(DetailCallback callback, MgDetailResponse response) {
        this.callback = callback;
        this.response = response;
    }
}
