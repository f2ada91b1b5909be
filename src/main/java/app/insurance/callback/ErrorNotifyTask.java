/*
 * Queued success path of ErrorListener: the ResponseBody it holds goes to onReversalResponse with
 * an empty message when the task runs.
 */
package app.insurance.callback;
import okhttp3.ResponseBody;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class ErrorNotifyTask
        implements EcommerceWebController.Task {
    public final ErrorListener owner;
    public final ResponseBody payload;

    public ErrorNotifyTask(ErrorListener owner, ResponseBody payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ErrorListener owner = this.owner;
        Object result = payload;
        // The body stays referenced by this task until run() executes, and the contract is read at
        // that point too.
        InsurancePremiumContract contract = owner.owner.contract;
        ((InsurancePremiumPresenter) contract).onReversalResponse(
                (ResponseBody) result,
                "");
    }

}
