package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.SagarmathaInsurance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.billing.response.SagarmathaBillResponse;
import app.insurance.sagarmatha.SagarmathaDetailObserver;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;

import androidx.lifecycle.ViewModelProviders;

/**
 * Shows a fetched Sagarmatha bill. insuranceDetails is the source the proceed button reads from.
 */
public class SagarmathaInsuranceDetailFragment extends TransactionBaseFragment {

    @BindView(R.id.tv_debit_noteNumber)
    public TextView tvDebitNoteNumber;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    @BindView(R.id.tv_contact_number)
    public TextView tvContactNumber;
    /**
     * Nothing in this class assigns this field. While it is null, the proceed click throws inside
     * its try and posts nothing.
     */
    public SagarmathaBillResponse insuranceDetails;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sagarmatha_details, container, false);
        viewUnbinder = ButterKnife.bind(this, view);
        try {
            // The observer is tied to this fragment's view lifecycle, so it only gets updates while the
            // view is at least started. The same activity-scoped LiveData also receives the
            // DebitNoteRequest posted by this screen's proceed button, so the observer is called
            // with that object too.
            ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(),
                    new SagarmathaDetailObserver(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onTransactionReady() {


    }
}
