/*
 * Shows the details of a fetched life insurance policy. onCreateView binds the text views and
 * subscribes a NepalLifeDetailObserver to the activity-scoped LiveDataViewModel, so data posted by
 * another fragment of the same activity reaches this screen. The public detailModel and
 * totalAmount fields are read by the proceed handler in the view binding when the user continues.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.nepalInsurance;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import app.payment.response.PolicyPaymentResponse;
import app.insurance.nepal.NepalLifeDetailObserver;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;

public class NepalLifeInsuranceDetailFragment extends TransactionBaseFragment {
    /**
     * Starts at 0; the proceed handler sends this value, not the response's own total, as the paid
     * amount.
     */
    public double totalAmount = 0;

    @BindView(R.id.tv_policy_number)
    public NunitoRegularTextView tvPolicyNumber;
    @BindView(R.id.tv_customer_name)
    public NunitoRegularTextView tvCustomerName;
    @BindView(R.id.tv_next_due_date)
    public NunitoRegularTextView tvNextDueDate;
    @BindView(R.id.tv_rebate)
    public NunitoRegularTextView tvRebate;
    @BindView(R.id.tv_fine_amount)
    public NunitoRegularTextView tvFineAmount;
    @BindView(R.id.tv_amount)
    public NunitoRegularTextView tvPremiumAmount;
    @BindView(R.id.tv_total_amount)
    public NunitoRegularTextView tvTotalAmount;

    @BindView(R.id.tv_dob)
    public NunitoRegularTextView tvDob;
    @BindView(R.id.rootContainer)
    public RelativeLayout rootContainer;

    /**
     * Read only when proceed is clicked; if it is still null then, the exception is caught in the
     * handler and nothing is posted.
     */
    public PolicyPaymentResponse detailModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layView = inflater.inflate(R.layout.fragment_nepal_life_insurance_details, container, false);
        ButterKnife.bind(this, layView);
        try {
            // Passing the view lifecycle owner ties updates to the fragment view's lifecycle. If setup throws,
            // the error is only printed and the fields stay empty.
            ViewModelProviders.of(getActivity())
                    .get(LiveDataViewModel.class)
                    .liveData.observe(getViewLifecycleOwner(), new NepalLifeDetailObserver(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null listener still marks the root clickable, so touches on it do not pass through to
        // views underneath.
        rootContainer.setOnClickListener(null);
        return layView;
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View container, Bundle icicle) {

    }
}
