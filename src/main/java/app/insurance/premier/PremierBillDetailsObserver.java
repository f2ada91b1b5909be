/*
 * Shows a Premier Insurance bill on the details screen when the observed value emits a
 * PremierBillResponse. The response is stored on the fragment as viewModel. Its properties supply
 * the proforma number, class name, insured name, sum insured, vehicle number and total premium for
 * the fragment's text views.
 */
package app.insurance.premier;

import android.view.View;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.PremierInsurance.PremierInsuranceBillDetailsFragment;

import androidx.lifecycle.Observer;

import app.billing.response.PremierBillResponse;

public class PremierBillDetailsObserver implements Observer {
    public final PremierInsuranceBillDetailsFragment fragment;

    public PremierBillDetailsObserver(PremierInsuranceBillDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object object) {
        if (object instanceof PremierBillResponse) {
            fragment.viewModel = (PremierBillResponse) object;
            if (fragment.viewModel != null) {
                fragment.tvCustomerID.setText(fragment.viewModel.getProperties().getProformaNo());
                fragment.tvClassName.setText(fragment.viewModel.getProperties().getClassName());
                fragment.tvInsuredName.setText(fragment.viewModel.getProperties().getInsured());
                // Amounts in this screen use the prefix "Rs " with no period and are appended
                // exactly as the properties return them, with no formatAmount step.
                fragment.tvSumInsured.setText(new StringBuilder("Rs ")
                        .append(fragment.viewModel.getProperties().getSumInsured()).toString());
                // The vehicle row is shown only when the vehicle number is non-empty. Otherwise it
                // is set to GONE, so it takes no layout space. The vehicle number must not be
                // null, because equalsIgnoreCase is called on it.
                if (!fragment.viewModel.getProperties().getVehicleNo().equalsIgnoreCase("")) {
                    fragment.llVehicleNo.setVisibility(View.VISIBLE);
                    fragment.tvVechileNo.setText(fragment.viewModel.getProperties().getVehicleNo());
                } else {
                    fragment.llVehicleNo.setVisibility(View.GONE);
                }
                fragment.tvAmountToBePaid.setText(new StringBuilder("Rs ")
                        .append(fragment.viewModel.getProperties().getTotalPremium()).toString());
            }
        }
    }
}
