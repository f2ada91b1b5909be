/*
 * Fills the bill-detail fragment's views each time observed data arrives. A value that is an
 * InsuranceBillResponse is stored on the fragment as detailModel, and its VehicleProperties, when
 * present, supply the acceptance number, insured name, class, vehicle number, sum insured and
 * premium shown. Any other value type, or null properties, leaves every view unchanged.
 */
package app.insurance.listeners.ajod;

import android.view.View;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.Ajod.AjodInsuranceDetailFragment;

import app.billing.response.insurance.InsuranceBillResponse;
import app.billing.response.insurance.VehicleProperties;
import androidx.lifecycle.Observer;

public class BillDetailBinder implements Observer {
    public final AjodInsuranceDetailFragment detailFragment;

    public BillDetailBinder(AjodInsuranceDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public void onChanged(Object data) {
        if (data instanceof InsuranceBillResponse) {
            InsuranceBillResponse detailModel = (InsuranceBillResponse) data;

            // The model is stored before the properties are checked, so the fragment keeps the
            // latest response even when nothing is displayed from it.
            detailFragment.detailModel = detailModel;

            if (detailFragment.detailModel != null) {

                VehicleProperties properties = detailFragment.detailModel.getProperties();

                if (properties != null) {

                    detailFragment.tvAcceptanceNumber.setText(properties.getProformaNo());
                    detailFragment.tvInsuredName.setText(properties.getInsured());
                    detailFragment.tvClassName.setText(properties.getClassName());

                    // Both null and empty vehicle numbers hide the whole row and put N/A in the
                    // hidden view; a non-empty number sets the text but never makes the container
                    // visible again.
                    if (properties.getVehicleNo() != null && !properties.getVehicleNo().isEmpty()) {
                        detailFragment.tvVehicleNo.setText(properties.getVehicleNo());
                    } else {
                        detailFragment.containerVechileNo.setVisibility(View.GONE);
                        detailFragment.tvVehicleNo.setText("N/A");
                    }
                    detailFragment.tvSumInsuredRs.setText(properties.getSumInsured());
                    // The premium is shown after a fixed prefix, so a total premium of 1500 reads
                    // Rs. 1500.
                    detailFragment.tvAmount.setText(
                            new StringBuilder()
                                    .append("Rs. ")
                                    .append(properties.getTotalPremium())
                                    .toString());
                }
            }
        }
    }
}
