/*
 * Observes a detail response and copies its three lookup lists into the additional details
 * fragment: purpose into purposeList, relationship into relationshipList and usage into
 * useOfServiceList. Any value that is not an MgDetailResponse, including null, is ignored and
 * leaves the lists unchanged.
 */
package app.remit.agent.callbacks;

import com.velvivan.brividex.Features.Remittance.View.Fragment.AdditionalDetailsFragment;

import app.remittance.model.detail.MgDetailResponse;

import androidx.lifecycle.Observer;
public final class ResultObserver implements Observer {
    public final AdditionalDetailsFragment fragment;

    public ResultObserver(AdditionalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object response) {
        if (response instanceof MgDetailResponse) {
            fragment.purposeList = ((MgDetailResponse) response)
                    .getResponseData()
                    .getPurpose();
            fragment.relationshipList = ((MgDetailResponse) response)
                    .getResponseData()
                    .getRelationship();
            fragment.useOfServiceList = ((MgDetailResponse) response)
                    .getResponseData()
                    .getUsage();
        }
    }
}
