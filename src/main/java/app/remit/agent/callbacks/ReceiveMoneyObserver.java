package app.remit.agent.callbacks;

import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.Remittance.View.Fragment.ReceiveMoneyFromRemitFragment;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.remittance.presenter.callback.DetailCallback;
import app.remittance.presenter.callback.RemittancePresenterBase;
import app.remittance.model.request.IcnRequest;
import app.remittance.model.request.ReferenceInfo;
import app.remittance.presenter.RemittancePresenter;

public final class ReceiveMoneyObserver implements Observer {
    public final ReceiveMoneyFromRemitFragment fragment;

    public ReceiveMoneyObserver(ReceiveMoneyFromRemitFragment receiveMoneyFromRemitFragment) {
        fragment = receiveMoneyFromRemitFragment;
    }

    /**
     * Handles two event types: an ICN request and a reference selection.
     */
    @Override public final void onChanged(Object obj) {
        if (obj instanceof IcnRequest) {
            // Partner code "MG", in any case, skips control-number validation and posts the msisdn
            // to the interactor's endpoint. A null partner code throws NullPointerException.
            if (((IcnRequest) obj).icn.equalsIgnoreCase("MG")) {
                RemittancePresenter presenter = (RemittancePresenter) fragment.presenter;
                // The progress dialog is shown before the request is posted; DetailCallback
                // receives the response.
                presenter.view.showProgress(true, "Please Wait...");
                RemittancePresenterBase interactor = presenter.remittanceModel;
                JsonObject body = new JsonObject();
                body.addProperty("Msisdn", interactor.getMsisdn());
                ApiClient.createService().getMGDetails(interactor.getEndpoint(), body).enqueue(new ApiCallback<>(new DetailCallback(interactor)));
                // Set once the post call returns, whatever the response turns out to be: the MG
                // details are then sent with the remittance.
                fragment.hasConsent = true;
            } else {
                // Other partners go straight to the charge request the fragment sends in onResult.
                fragment.onResult(null);
            }
        } else if (obj instanceof ReferenceInfo) {
            // The purpose, relationship and use of service (AdditionalDetailsFragment) are copied
            // onto the fragment first, so the request sends them.
            ReferenceInfo info = (ReferenceInfo) obj;
            fragment.remarks = info.icn;
            fragment.purposeCode = info.type;
            fragment.sourceCode = info.number;
            fragment.onResult(null);
        }
    }
}
