/*
 * Copies three lists from an observed FetchDetailsResponse onto the general-insurance fragment,
 * where the click listeners later read them. Values of any other type are ignored.
 */
package app.insurance.listeners.general;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeGeneralInsurance.ImeGeneralInsuranceFragment;

import app.insurance.response.FetchDetailsResponse;
import androidx.lifecycle.Observer;

public class InsuranceDataBinder implements Observer {
    public final ImeGeneralInsuranceFragment fragment;

    public InsuranceDataBinder(ImeGeneralInsuranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        if (data instanceof FetchDetailsResponse) {
            FetchDetailsResponse response = (FetchDetailsResponse) data;
            // The names do not line up: branchList takes the insurance-type list,
            // insuranceTypeList the policy list, and numberTypeList the branch list.
            fragment.branchList = response.getResponse().getInsuranceTypeList();
            fragment.insuranceTypeList = response.getResponse().getInsurancePolicyList();
            fragment.numberTypeList = response.getResponse().getBranchList();
        }
    }
}
