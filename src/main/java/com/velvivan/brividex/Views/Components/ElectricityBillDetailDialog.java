package com.velvivan.brividex.Views.Components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velvivan.brividex.R;

import java.util.List;

import app.bill.BillDetail;
import app.bill.TransactionResponse;
import app.ui.adapter2.NeaBillAdapter;

/**
 * Dialog listing the bills of the raw electricity bill reply set in billData (the keyNeaBillData
 * string), one row per bill as BillDetailsFragment shows them.
 */
public class ElectricityBillDetailDialog extends DialogFragment {

    public String billData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill_details, container, false);
        RecyclerView billRecyclerView = view.findViewById(R.id.neaBillRecyclerView);
        billRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        NeaBillAdapter billAdapter = new NeaBillAdapter();
        billRecyclerView.setAdapter(billAdapter);
        TransactionResponse response = new Gson().fromJson(billData, TransactionResponse.class);
        List<BillDetail> bills = response == null || response.getResponseData() == null ? null : response.getResponseData().getPayments();
        // With no bill details in the reply, the adapter keeps its empty list.
        if (bills != null) {
            billAdapter.bills = bills;
            billAdapter.notifyDataSetChanged();
        }
        return view;
    }
}
