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
                // Set once the post call returns, whatever the response turns out to be.
                fragment.moneyGramSelected = true;
            } else {
                ((RemittancePresenter) fragment.presenter).validateControlNumber(fragment.controlNumber, fragment.mobileNumber, fragment.senderName);
            }
        } else if (obj instanceof ReferenceInfo) {
            // Validation is started before the reference id, name and value are copied onto the
            // fragment.
            ReferenceInfo info = (ReferenceInfo) obj;
            ((RemittancePresenter) fragment.presenter).validateControlNumber(fragment.controlNumber, fragment.mobileNumber, fragment.senderName);
            fragment.referenceId = info.icn;
            fragment.referenceName = info.type;
            fragment.referenceValue = info.number;
        }
    }
}
