/*
 * Shows a Reliable insurance payment's details. It binds its text views and registers a
 * ReliableDetailObserver, tied to the view lifecycle, on the activity-scoped LiveDataViewModel.
 * Data arrives only through the observer, and the observer stops when the view is destroyed. This
 * fragment also keeps the ButterKnife Unbinder in the inherited viewUnbinder field, unlike the
 * Premier details fragment.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ReliableInsurance;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.payment.request.PaymentResponse;
import app.insurance.reliable.ReliableDetailObserver;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;

public class ReliableInsuranceDetailFragment extends TransactionBaseFragment {

    public PaymentResponse viewModel;

    @BindView(R.id.tv_customerName)
    public TextView tvCustomerName;

    @BindView(R.id.tv_policyNumber)
    public TextView tvPolicyNumber;

    @BindView(R.id.tv_productName)
    public TextView tvProductName;

    @BindView(R.id.tv_premiumAmount)
    public TextView tvPremiumAmount;

    @BindView(R.id.tv_fineAmount)
    public TextView tvFineAmount;

    @BindView(R.id.tv_nextDueDate)
    public TextView tvNextDueDate;

    @BindView(R.id.tv_paymode)
    public TextView tvPaymode;

    @BindView(R.id.tv_amount)
    public TextView tvAmount;

    @BindView(R.id.tv_dob)
    public TextView tvDob;

    @BindView(R.id.tv_address)
    public TextView tvAddress;


    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reliable_details, container, false);
        // Stored in the base class field rather than discarded, so the bindings remain reachable
        // after onCreateView.
        viewUnbinder = ButterKnife.bind(this, view);
        try {
            // An exception here is printed and swallowed, so the view is returned but receives no
            // updates.
            ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new ReliableDetailObserver(this));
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
