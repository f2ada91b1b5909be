/*
 * Fills the Reliable Insurance detail screen when the observed value emits a PaymentResponse;
 * values of any other type are ignored. The response is kept on the fragment as viewModel. Its
 * payment details give the customer id, name, address, product, next due date and pay mode, while
 * the premium and date of birth come from the response itself. The fine and premium are each
 * shown, and their sum goes into the amount view.
 */
package app.insurance.reliable;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ReliableInsurance.ReliableInsuranceDetailFragment;

import androidx.lifecycle.Observer;

import app.payment.request.PaymentDetails;
import app.payment.request.PaymentResponse;

import app.util.AppUtils;

public class ReliableDetailObserver implements Observer {
    public final ReliableInsuranceDetailFragment fragment;

    public ReliableDetailObserver(ReliableInsuranceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object object) {
        if (object instanceof PaymentResponse) {
            fragment.viewModel = (PaymentResponse) object;
            if (fragment.viewModel != null) {
                PaymentDetails paymentDetails = fragment.viewModel.getProperties();
                if (paymentDetails != null) {
                    fragment.tvPolicyNumber.setText(paymentDetails.getCustomerId());
                    fragment.tvCustomerName.setText(paymentDetails.getCustomerName());
                    fragment.tvAddress.setText(paymentDetails.getAddress());
                    fragment.tvProductName.setText(paymentDetails.getProductName());
                    fragment.tvNextDueDate.setText(paymentDetails.getNextDueDate());
                    fragment.tvPaymode.setText(paymentDetails.getPayMode());

                    fragment.tvDob.setText(fragment.viewModel.dateOfBirth);
                    // The premium comes from the response's getAmount, but the fine comes from the
                    // payment details.
                    fragment.tvPremiumAmount.setText(new StringBuilder("Rs. ")
                            .append(AppUtils.formatAmount(fragment.viewModel.getAmount())).toString());
                    fragment.tvFineAmount.setText(new StringBuilder("Rs. ")
                            .append(AppUtils.formatAmount(paymentDetails.getFineAmount())).toString());
                    // The sum is shown only when both amounts are present. A fine of 50 and a
                    // premium of 1000 give 1050.0, which String.valueOf turns into "1050.0" before
                    // formatting. If either amount is missing, or a string is not numeric (the
                    // NumberFormatException is caught and printed), tvAmount keeps its earlier
                    // text. No rebate is subtracted.
                    if (fragment.viewModel.getAmount() != null && paymentDetails.getFineAmount() != null) {
                        try {
                            Double fineAmount = Double.valueOf(paymentDetails.getFineAmount());
                            Double premiumAmount = Double.valueOf(fragment.viewModel.getAmount());
                            Double amount = fineAmount + premiumAmount;
                            fragment.tvAmount.setText("Rs. " + AppUtils.formatAmount(String.valueOf(amount)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
