/*
 * Shows a Premier insurance bill's details on screen. It inflates the details layout, binds its
 * text views, and registers a PremierBillDetailsObserver on the activity-scoped LiveDataViewModel.
 * That observer is tied to this fragment's view lifecycle. Values posted to that LiveData, such as
 * the InsuranceProduct set by the fetch screen's submit click when both screens share an activity,
 * reach the observer only while this view exists.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.PremierInsurance;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.billing.response.PremierBillResponse;
import app.insurance.premier.PremierBillDetailsObserver;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;

public class PremierInsuranceBillDetailsFragment extends TransactionBaseFragment {

    public PremierBillResponse viewModel;

    @BindView(R.id.tv_customerID)
    public TextView tvCustomerID;

    @BindView(R.id.tv_insuredName)
    public TextView tvInsuredName;

    @BindView(R.id.tv_className)
    public TextView tvClassName;

    @BindView(R.id.tv_vechileNo)
    public TextView tvVechileNo;

    @BindView(R.id.ll_vehicleNo)
    public LinearLayout llVehicleNo;

    @BindView(R.id.tv_sumInsured)
    public TextView tvSumInsured;

    @BindView(R.id.tv_amountToBePaid)
    public TextView tvAmountToBePaid;

    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_premier_insurance_details, container, false);
        // Fills the @BindView fields from the inflated view. The returned Unbinder is discarded
        // here, so it is not kept for a later unbind.
        ButterKnife.bind(this, view);
        try {
            // Registering with getViewLifecycleOwner() removes the observer when the view is
            // destroyed. Any exception is printed and swallowed, so the layout is still returned,
            // though with nothing observing the shared LiveData.
            ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new PremierBillDetailsObserver(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
