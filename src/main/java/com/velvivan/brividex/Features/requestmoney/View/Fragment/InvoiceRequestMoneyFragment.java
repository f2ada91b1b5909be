/*
 * Shows a summary of a sent money request: the selected contacts, the amount and the purpose, all
 * read from the fragment arguments once the view exists. onCreateView inflates and binds the
 * layout and shows a toast through the base class listener; onViewCreated then fills the views.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.requestmoney.OverlappedView;
import com.velvivan.brividex.Features.requestmoney.SelectedContactEntity;
import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;

public class InvoiceRequestMoneyFragment extends TransactionBaseFragment {

    @BindView(R.id.overlappedView) public OverlappedView overlappedView;
    @BindView(R.id.amount) public TextView amount;
    @BindView(R.id.tv_request_purpose) public TextView tvRequestPurpose;
    @BindView(R.id.request_count) public TextView tvCount;
    public ArrayList<SelectedContactEntity> selectedContacts;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onTransactionReady() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_invoice_request_money, container, false);
        ButterKnife.bind(this, view);
        // The toast is shown each time the view is created.
        listener.showToast("Request Success");

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments and a non-empty "selectedContact" list are required, since the first contact
        // is read unconditionally.
        selectedContacts = getArguments().getParcelableArrayList("selectedContact");
        String name = selectedContacts.get(0).displayName.trim();

        amount.setText(getArguments().getString("Amount"));
        tvRequestPurpose.setText(getArguments().getString("Purpose"));
        overlappedView.setContacts(selectedContacts, false);

        // More than one contact uses the plural resource with the count, e.g. 3 contacts fill it
        // with 3; a single contact shows "Requested From " with the trimmed name, or with the
        // phone number when the name trims to empty.
        if (selectedContacts.size() > 1) {
            tvCount.setText(getResources().getString(R.string.request_from_people, selectedContacts.size()));
        } else {
            if (name != null && !name.isEmpty()) {
                name = "Requested From " + name;
                tvCount.setText(name);
            } else if (name.isEmpty()) {
                String phoneNumber = selectedContacts.size() > 0 ? "Requested From " + selectedContacts.get(0).phoneNumber : "";
                tvCount.setText(phoneNumber);
            }

        }
    }
}
