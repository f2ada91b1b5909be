/*
 * Displays a customer-details list handed in through fragment arguments. onAttach keeps the
 * Context. onCreateView binds the views, reads the model list and the title flag from the
 * arguments, and fills a fresh CustomerDetailsAdapter with the models.
 */
package com.velvivan.brividex.Features.customerDetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.ui.base.BaseFragment;

import java.util.ArrayList;

public class CustomerDetailsFragment extends BaseFragment {

    @BindView(R.id.rv_customer_details)
    public RecyclerView rvCustomerDetails;
    @BindView(R.id.tv_customerDetails)
    public TextView tvCustomerDetails;
    public boolean isTitleShown = true;

    public CustomerDetailsAdapter adapter;
    public ArrayList<CustomerDetailsModel> models;

    public Context context;

    public CustomerDetailsFragment() {

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because onCreateView, which runs after attach, needs it for the adapter and
        // the layout manager.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_customer_details, container, false);
        ButterKnife.bind(this, rootView);

        // Arguments must be set before the view is created, with the model list stored under this
        // key.
        models = getArguments().getParcelableArrayList("customerDetailsModels");
        // getBoolean returns false when the key is absent, so the title is hidden unless callers
        // pass true, whatever the field's initial value.
        isTitleShown = getArguments().getBoolean("isTitleShown");
        if(!isTitleShown) {
            tvCustomerDetails.setVisibility(View.GONE);
        }else {
            tvCustomerDetails.setVisibility(View.VISIBLE);
        }

        adapter = new CustomerDetailsAdapter(new ArrayList<>(), context);
        rvCustomerDetails.setLayoutManager(new LinearLayoutManager(context));
        rvCustomerDetails.setAdapter(adapter);
        // adapter.items is the same list the adapter reads, so filling it in place and then
        // notifying redraws the rows.
        adapter.items.clear();
        adapter.items.addAll(models);
        adapter.notifyDataSetChanged();

        return rootView;
    }
}
