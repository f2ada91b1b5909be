/*
 * Displays the details of a fetched insurance bill. onCreateView inflates and binds the detail
 * layout, then observes the activity-scoped LiveDataViewModel with a BillDetailBinder that
 * receives this fragment; the TextView fields are public and bound by ButterKnife.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.Ajod;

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

import app.billing.response.insurance.InsuranceBillResponse;
import app.insurance.listeners.ajod.BillDetailBinder;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;

public class AjodInsuranceDetailFragment extends TransactionBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ajod_details, container, false);
        ButterKnife.bind(this, rootView);

        try {
            // Scoping the view model to the activity shares its liveData with other fragments of
            // the same activity, and observing with the view lifecycle owner stops delivery once
            // this view is destroyed. If anything here throws, the stack trace is printed and the
            // view is returned without an observer.
            LiveDataViewModel liveDataViewModel = ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class);
            liveDataViewModel.liveData.observe(getViewLifecycleOwner(),
                    new BillDetailBinder(AjodInsuranceDetailFragment.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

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
    public InsuranceBillResponse detailModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }


    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
