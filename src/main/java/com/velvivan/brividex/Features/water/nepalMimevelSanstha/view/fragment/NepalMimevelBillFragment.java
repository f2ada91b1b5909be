/*
 * Shows the bill passed in through fragment arguments: the total pay amount after "Rs. ", and the
 * due payments as a vertical list. View binding happens in onCreateView before any view field is
 * used. The adapter is built there from the nested due-payment list of the response.
 */
package com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.water.nepalMimevelSanstha.model.billDetails.NepalMimevelBillDetailsResponse;
import com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.adpater.NepalMimevelBillAdapter;
import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;

public class NepalMimevelBillFragment extends TransactionBaseFragment {

    public NepalMimevelBillDetailsResponse billDetailsResponse;
    @BindView(R.id.nepalMimevelBillRecyclerView)
    public RecyclerView nepalMimevelBillRecyclerView;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    public NepalMimevelBillAdapter billAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nepal_mimevel_sanstha_bill, container, false);
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            // Expects the response under the "nepalMimevelBillDetailsResponse" key of the
            // arguments.
            billDetailsResponse = getArguments().getParcelable("nepalMimevelBillDetailsResponse");
            // For example, a payAmount of "1200" is shown as "Rs. 1200"; the string is shown
            // exactly as received.
            tvAmount.setText("Rs. " + billDetailsResponse.getPayAmount());
        }

        // The adapter keeps this nested list by reference and reads its size, so the response must
        // hold bill details with a non-null due-payment list by this point.
        billAdapter = new NepalMimevelBillAdapter(getContext(), billDetailsResponse.getBillDetails().getDuePayments());
        nepalMimevelBillRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nepalMimevelBillRecyclerView.setAdapter(billAdapter);
        return view;
    }

    @Override
    public void onTransactionReady() {

    }
}
