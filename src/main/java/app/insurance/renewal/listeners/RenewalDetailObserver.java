/*
 * Shows fetched IME Life renewal bill details on the detail fragment. When an
 * ImeLifeDetailResponse arrives it is kept in billDetails and its policy, plan, name, date and
 * amount fields are copied into the fragment's text views.
 */
package app.insurance.renewal.listeners;

import androidx.lifecycle.Observer;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeLifeInsuranceRenewal.ImeLifeRenewalDetailFragment;

import app.billing.response.detail.ImeLifeDetailResponse;

public class RenewalDetailObserver implements Observer {
    public final ImeLifeRenewalDetailFragment detailFragment;

    public RenewalDetailObserver(ImeLifeRenewalDetailFragment fragment) {
        detailFragment = fragment;
    }

    @Override
    public void onChanged(Object value) {

        if (value instanceof ImeLifeDetailResponse) {

            // Kept on the fragment so later steps can use the same response that filled the views.
            detailFragment.billDetails = (ImeLifeDetailResponse) value;
            if (detailFragment.billDetails != null) {
                detailFragment.tvPolicyNumber.setText(detailFragment.billDetails.getPolicyNo());
                detailFragment.tvPlanName.setText(detailFragment.billDetails.getPlanName());
                // Money values get an "Rs " prefix with no dot, e.g. an amount of 1200 displays as
                // "Rs 1200"; the same format is used for premium, rebate and fine.
                detailFragment.tvAmountToPay.setText(new StringBuilder("Rs ").append(detailFragment.billDetails.getAmountToPay()).toString());
                detailFragment.tvInsuredName.setText(detailFragment.billDetails.getName());
                detailFragment.tvLastPremiumPaidDate.setText(detailFragment.billDetails.getLastPremiumPaidDate());
                detailFragment.tvPremiumAmount.setText(new StringBuilder("Rs ").append(detailFragment.billDetails.getPremiumAmt()).toString());
                detailFragment.tvRebateAmount.setText(new StringBuilder("Rs ").append(detailFragment.billDetails.getRebateAmount()).toString());
                detailFragment.tvFineAmount.setText(new StringBuilder("Rs ").append(detailFragment.billDetails.getFineAmount()).toString());
                detailFragment.tvDueDate.setText(detailFragment.billDetails.getDueDate());
            }
        }
    }
}
