/*
 * Displays the details of a fetched renewal bill in nine bound text views. When the view is
 * created it binds those views and registers a RenewalDetailObserver, which is given this
 * fragment, on the liveData of a LiveDataViewModel scoped to the host activity. Any fragment of
 * that activity that writes to the same liveData therefore reaches the observer. The billDetails
 * field holds the bill that the proceed click in the binding class reads to build a payment
 * request.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeLifeInsuranceRenewal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import app.billing.response.detail.ImeLifeDetailResponse;
import app.insurance.renewal.listeners.RenewalDetailObserver;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;

public class ImeLifeRenewalDetailFragment extends TransactionBaseFragment {


    /**
     * Nothing in this class assigns it; if it is still null when proceed is clicked, the click
     * handler throws on its first getter and posts no request.
     */
    public ImeLifeDetailResponse billDetails;


    @BindView(R.id.tv_policy_number)
    public NunitoRegularTextView tvPolicyNumber;

    @BindView(R.id.tv_insured_name)
    public NunitoRegularTextView tvInsuredName;

    @BindView(R.id.tv_plan_name)
    public NunitoRegularTextView tvPlanName;

    @BindView(R.id.tv_last_premium_paid_date)
    public NunitoRegularTextView tvLastPremiumPaidDate;

    @BindView(R.id.tv_due_date)
    public NunitoRegularTextView tvDueDate;

    @BindView(R.id.tv_premium_amount)
    public NunitoRegularTextView tvPremiumAmount;

    @BindView(R.id.tv_fine_amount)
    public NunitoRegularTextView tvFineAmount;

    @BindView(R.id.tv_rebate_amount)
    public NunitoRegularTextView tvRebateAmount;

    @BindView(R.id.tv_amount_to_pay)
    public NunitoRegularTextView tvAmountToPay;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_ime_life_renewal_details, container, false);
        // The views are bound before the observer is registered so that callbacks find them set.
        // LiveData delivers its latest value to a new observer once the fragment is started, and
        // removes the observer when the fragment's view is destroyed.
        ButterKnife.bind(this, view);
       // ViewModelProviders.of(getActivity()) returns the activity's single instance of the model,
       // so the observer shares its liveData with other fragments of that activity; if this
       // throws, the trace is printed and the view is still returned, but without an observer.
       try {
           ViewModelProviders.of(getActivity())
                   .get(LiveDataViewModel.class)
                   .liveData.observe(getViewLifecycleOwner(),
                   new RenewalDetailObserver(this));
       }catch (Exception e){
           e.printStackTrace();
       }
      return view;
    }

    @Override
    public void onTransactionReady() {

    }
}
