/*
 * Inflates the NLG details layout, binds its text views and subscribes an NlgDetailObserver to the
 * LiveDataViewModel shared across the activity. Whatever value that LiveData holds or later
 * receives reaches the observer while this fragment's view exists.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.NLG;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.nlg.response.NlgDetailsResponse;
import app.insurance.nlg.listeners.NlgDetailObserver;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;

/**
 * Shows the details of a fetched NLG policy. detailsResponse stays null until something assigns it,
 * and the proceed handler reads it.
 */
public class NLGInsuranceDetailFragment extends TransactionBaseFragment {


    @BindView(R.id.tv_acceptance_number)
    public TextView tvAcceptanceNumber;
    @BindView(R.id.tv_insured_name)
    public TextView tvInsuredName;
    @BindView(R.id.tv_class_name)
    public TextView tvClassName;
    @BindView(R.id.tv_vehicle_no)
    public TextView tvVehicleNo;
    @BindView(R.id.tv_sum_insured_rs)
    public TextView tvSumInsuredRs;
    @BindView(R.id.constraintLayout5)
    public ConstraintLayout containerVechileNo;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    public NlgDetailsResponse detailsResponse;

    @Override
    public void onTransactionReady() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.fragment_nlg_insurance_details,
                container, false);
        ButterKnife.bind(this, view);
        try {
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed, so recreating the view does not register a second one. If getActivity()
            // is null or the lookup throws, the error is printed and the view is returned with no
            // observer registered.
            ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new NlgDetailObserver(this));

        }catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Nothing extra is done here; all setup happens in onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
    }

}
