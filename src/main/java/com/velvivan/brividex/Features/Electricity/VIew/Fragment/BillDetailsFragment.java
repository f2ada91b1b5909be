/*
 * Shows a read-only bill breakdown. The fragment reads a JSON transaction response and an amount
 * string from its arguments, and shows the amount with a "Rs. " prefix. It parses the JSON with
 * Gson into a TransactionResponse whose payments fill a NeaBillAdapter in the RecyclerView. Views
 * are bound with ButterKnife in onViewCreated, so they can only be used after that call.
 */
package com.velvivan.brividex.Features.Electricity.VIew.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.bill.BillDetail;
import app.bill.TransactionResponse;
import app.ui.adapter2.NeaBillAdapter;
import app.ui.base.TransactionBaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import java.util.List;

public class BillDetailsFragment extends TransactionBaseFragment {
    @BindView(R.id.neaBillRecyclerView)
    public RecyclerView neaBillRecyclerView;
    @BindView(R.id.tv_amount)
    public NunitoSemiBoldTextView tvAmount;
    @BindView(R.id.rl_root_container)
    public RelativeLayout rlRootContainer;

    public String billJson;
    public String selectedAmount;
    public NeaBillAdapter billAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bill_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        listener.setToolbarTitle("Bill");
        Bundle getData = getArguments();
        if (getData != null) {
            // ElectricityPaymentConfirmFragmentNew writes this JSON under the same key. A missing
            // key gives an empty string, which Gson turns into a null response rather than an
            // exception.
            billJson = getData.getString("keyNeaBillData", "");
        }
        selectedAmount = getData.getString("selectedAmountKey", "");

        // The amount arrives already formatted from a double, so a bill of 1200 shows as "Rs.
        // 1200.0".
        tvAmount.setText("Rs. " + selectedAmount);

        // Set up adapter
        billAdapter = new NeaBillAdapter();
        neaBillRecyclerView.setAdapter(billAdapter);

        // Update data
        TransactionResponse response = new Gson().fromJson(billJson, TransactionResponse.class);
        List<BillDetail> bills = null;
        // Both the response and its data are checked for null, so empty or dataless JSON leaves
        // bills null.
        if (response != null && response.getResponseData() != null) {
            bills = response.getResponseData().getPayments();
        }
        // When there are no payments, the adapter keeps its initial list and no refresh is
        // requested.
        if (bills != null) {
            billAdapter.bills = bills;
            billAdapter.notifyDataSetChanged();
        }

        // Disable root view click
        rlRootContainer.setOnClickListener(null);
    }

    @Override
    public void onTransactionReady() {

    }
}
