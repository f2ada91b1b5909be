/*
 * Fills the NLG insurance detail screen when an NlgDetailsResponse arrives. It stores the response
 * on the fragment, then copies the proforma number, insured name, class, vehicle number, sum
 * insured and premium from its properties into the text views. Other value types are ignored, and
 * a response without properties is stored but leaves the views unchanged.
 */
package app.insurance.nlg.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.NLG.NLGInsuranceDetailFragment;

import app.nlg.response.NlgDetailsResponse;
import app.nlg.response.Properties;

public class NlgDetailObserver implements Observer {
    public final NLGInsuranceDetailFragment detailFragment;

    public NlgDetailObserver(NLGInsuranceDetailFragment fragment) {
        detailFragment = fragment;
    }

    @Override
    public void onChanged(Object value) {

        if (value instanceof NlgDetailsResponse) {

            detailFragment.detailsResponse = (NlgDetailsResponse) value;
            if (detailFragment.detailsResponse != null) {

                Properties properties = detailFragment.detailsResponse.getProperties();
                if (properties != null) {
                    detailFragment.tvAcceptanceNumber.setText(properties.getProformaNo());
                    detailFragment.tvInsuredName.setText(properties.getInsured());
                    detailFragment.tvClassName.setText(properties.getClassName());
                    // A null or empty vehicle number hides the whole vehicle row and sets the
                    // hidden text view to "N/A". The other branch never makes the row visible
                    // again, so once hidden it stays hidden.
                    if (properties.getVehicleNo() == null || properties.getVehicleNo().isEmpty()) {

                        detailFragment.containerVechileNo.setVisibility(View.GONE);
                        detailFragment.tvVehicleNo.setText("N/A");
                    } else {
                        detailFragment.tvVehicleNo.setText(properties.getVehicleNo());
                    }
                    detailFragment.tvSumInsuredRs.setText(properties.getSumInsured());
                    // The premium is shown with a prefix, so a total premium of "2500" displays as
                    // "Rs. 2500"; the sum insured above is shown as returned, without a prefix.
                    detailFragment.tvAmount.setText(new StringBuilder("Rs. ").append(properties.getTotalPremium()).toString());

                }
            }
        }
    }
}
