package app.insurance.listeners.general;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeGeneralInsurance.ImeGeneralInsuranceFragment;

import app.wallet.core.features.insurance.data.response.general.InsuranceOptionsResponse;
import androidx.lifecycle.Observer;

/**
 * Stores the option lists the three pickers are built from.
 */
public class InsuranceDataBinder implements Observer {
    public final ImeGeneralInsuranceFragment fragment;

    public InsuranceDataBinder(ImeGeneralInsuranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        // Other data types are ignored and the fragment keeps its previous lists.
        if (data instanceof InsuranceOptionsResponse) {
            InsuranceOptionsResponse response = (InsuranceOptionsResponse) data;
            // Each response replaces all three lists; getResponse() must be non-null.
            fragment.branchList = response.getResponse().getBranchList();
            fragment.insuranceTypeList = response.getResponse().getInsuranceTypeList();
            fragment.numberTypeList = response.getResponse().getNumberTypeList();
        }
    }
}
