package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import okhttp3.ResponseBody;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

/**
 * Queued success path of ProgressListener: the raw body goes to onReferenceResponse with an empty message.
 */
public final class ReferenceNotifyTask implements EcommerceWebController.Task {

    public final ProgressListener owner;
    public final ResponseBody payload;

    public ReferenceNotifyTask(ProgressListener owner, ResponseBody payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onReferenceResponse(this.payload, "");
    }
}
