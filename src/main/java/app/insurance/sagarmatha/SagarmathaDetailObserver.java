/*
 * Shows Sagarmatha Insurance bill details when the observed value emits a SagarmathaBillResponse;
 * other types and null are ignored. The response is stored on the fragment as insuranceDetails.
 * Its debit note number, address, payable amount, name and contact number are copied into the
 * fragment's text views.
 */
package app.insurance.sagarmatha;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.SagarmathaInsurance.SagarmathaInsuranceDetailFragment;

import androidx.lifecycle.Observer;

import app.billing.response.SagarmathaBillResponse;

public class SagarmathaDetailObserver implements Observer {
    public final SagarmathaInsuranceDetailFragment fragment;

    public SagarmathaDetailObserver(SagarmathaInsuranceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object object) {
        if (object instanceof SagarmathaBillResponse) {
            fragment.insuranceDetails = (SagarmathaBillResponse) object;
            if (fragment.insuranceDetails != null) {
                fragment.tvDebitNoteNumber.setText(fragment.insuranceDetails.getDebitNoteNo());
                fragment.tvAddress.setText(fragment.insuranceDetails.getAddress());
                // The payable amount is shown exactly as the response gives it, with no currency
                // prefix and no formatting.
                fragment.tvAmount.setText(fragment.insuranceDetails.getPayableAmount());
                fragment.tvName.setText(fragment.insuranceDetails.getName());
                fragment.tvAddress.setText(fragment.insuranceDetails.getAddress());
                fragment.tvContactNumber.setText(fragment.insuranceDetails.getContactNo());
            }
        }
    }
}
