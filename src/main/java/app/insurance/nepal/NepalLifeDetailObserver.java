/*
 * Fills the Nepal Life policy detail screen when the observed value emits a PolicyPaymentResponse;
 * values of any other type are ignored. It stores the response on the fragment as detailModel. It
 * then writes the policy number, name, due date, date of birth and three formatted amounts into
 * the fragment's text views. Last, it works out the payable total, which the fragment keeps in
 * totalAmount.
 */
package app.insurance.nepal;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.nepalInsurance.NepalLifeInsuranceDetailFragment;

import androidx.lifecycle.Observer;

import app.payment.response.PolicyPaymentDetails;
import app.payment.response.PolicyPaymentResponse;

import app.util.AppUtils;

public class NepalLifeDetailObserver implements Observer {
    public final NepalLifeInsuranceDetailFragment fragment;

    public NepalLifeDetailObserver(NepalLifeInsuranceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object object) {
        // A null emission, or one of another type, fails instanceof and leaves the fragment
        // untouched.
        if (object instanceof PolicyPaymentResponse) {
            fragment.detailModel = (PolicyPaymentResponse) object;
            if (fragment.detailModel != null) {
                PolicyPaymentDetails details = fragment.detailModel.getResponseData();
                if (details != null) {
                    fragment.tvPolicyNumber.setText(details.getPolicyNo());
                    fragment.tvCustomerName.setText(details.getName());
                    fragment.tvNextDueDate.setText(details.getDueDate());
                    // Each money line is "Rs. " followed by AppUtils.formatAmount applied to the
                    // raw string amount from the details.
                    fragment.tvRebate.setText(new StringBuilder("Rs. ")
                            .append(AppUtils.formatAmount(details.getRebateAmount())).toString());
                    fragment.tvDob.setText(fragment.detailModel.dateOfBirth);
                    fragment.tvPremiumAmount.setText(new StringBuilder("Rs. ")
                            .append(AppUtils.formatAmount(details.getPremiumAmount())).toString());
                    fragment.tvFineAmount.setText(new StringBuilder("Rs. ")
                            .append(AppUtils.formatAmount(details.getFineAmount())).toString());
                    // The total is computed only when all three amounts are present, as fine plus
                    // premium minus rebate: fine 50, premium 1000 and rebate 20 give 1030. A
                    // non-numeric string throws NumberFormatException, which is caught and
                    // printed, and totalAmount keeps whatever value it had before.
                    if (details.getPremiumAmount() != null && details.getFineAmount() != null
                            && details.getRebateAmount() != null) {
                        try {
                            Double fineAmount = Double.valueOf(details.getFineAmount());
                            Double premiumAmount = Double.valueOf(details.getPremiumAmount());
                            Double rebateAmount = Double.valueOf(details.getRebateAmount());
                            fragment.totalAmount = fineAmount + premiumAmount - rebateAmount;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // This line runs even when the calculation was skipped or failed, so it then
                    // shows the fragment's earlier totalAmount. String.valueOf turns 1030.0 into
                    // "1030.0" before formatting.
                    fragment.tvTotalAmount.setText(new StringBuilder("Rs. ")
                            .append(AppUtils.formatAmount(String.valueOf(fragment.totalAmount))).toString());
                }
            }
        }
    }
}
