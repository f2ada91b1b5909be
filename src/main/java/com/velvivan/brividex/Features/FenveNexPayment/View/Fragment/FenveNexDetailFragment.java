/*
 * Shows a traffic fine passed in the "Details" argument as a list of labelled rows. onViewCreated
 * binds the views, sets the toolbar title and styles the pay button as enabled. When arguments are
 * present, it builds five rows from the fine data. It hands them to a child
 * CustomerDetailsFragment placed in the customerDetailsFrameLayout container. onTransactionReady
 * does nothing here.
 */
package com.velvivan.brividex.Features.FenveNexPayment.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.FenveNexPayment.Model.TrafficDetailsModel.Data;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsFragment;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.ui.util.FeatureHelper;
import app.form.fields.ReceiptField;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FenveNexDetailFragment extends TransactionBaseFragment {
    @BindView(R.id.fab)
    public CustomFloatingButton payBillBtn;
    /**
     * Set only when the fragment has arguments; it stays null otherwise.
     */
    public Data trafficDetails;
    /**
     * Cleared before it is refilled, so running onViewCreated again on a recreated view does not
     * stack duplicate rows.
     */
    public List<CustomerDetailsModel> customerDetails = new ArrayList<>();
    /**
     * Stays empty when there are no arguments; otherwise it holds the fine's full name as read
     * from the parcelable.
     */
    public String violatorName ="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_traffic_fine_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        listener.setToolbarTitle("Traffic Fine Details");
        Bundle bundle = getArguments();
        // Applied before the arguments check, so the button gets the enabled style even when there
        // is no fine to show.
        payBillBtn.applyEnabledStyle(true);
        if (bundle != null) {
             // Every row below reads this value, so the arguments are expected to carry a Data
             // under "Details".
             trafficDetails = bundle.getParcelable("Details");
             violatorName = trafficDetails.getFullName();
            customerDetails.clear();
            // An empty text value is shown as "NA": a full name of "" renders "NA", while "ABC"
            // renders "ABC".
            customerDetails.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.VIOLATOR_NAME), true, "Violator Full Name", trafficDetails.getFullName().equalsIgnoreCase("") ? "NA" : trafficDetails.getFullName(), "text", ""));
            // The row labelled as the violation description takes its value from getVoucherNumber.
            customerDetails.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.VIOLATION_DESC), true, "Violation Description", trafficDetails.getVoucherNumber().equalsIgnoreCase("") ? "NA" : trafficDetails.getVoucherNumber(), "text", ""));
            customerDetails.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.VEHICLE_CATEGORY), true, "Vehicle Category", trafficDetails.getVehicleCategory().equalsIgnoreCase("") ? "NA" : trafficDetails.getVehicleCategory(), "text", ""));
            // The EBP Number row shows getRemarks; the test is negated but has the same effect, so
            // "" gives "NA".
            customerDetails.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.EBP_NUMBER), true, "EBP Number", !trafficDetails.getRemarks().equalsIgnoreCase("") ? trafficDetails.getRemarks():"NA", "text", ""));
            // The amount has no "NA" fallback; an amount of 500 renders "Rs. 500".
            customerDetails.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.FINE_AMOUNT), true, "Fine Payment Amount", new StringBuilder("Rs. ").append(trafficDetails.getAmount()).toString(), "text", ""));
            // The rows are copied because putParcelableArrayList needs an ArrayList, while
            // customerDetails is declared only as a List.
            ArrayList<CustomerDetailsModel> trafficDetailsModel = new ArrayList<>();
            trafficDetailsModel.addAll(customerDetails);
            Bundle detailsArguments = new Bundle();
            detailsArguments.putParcelableArrayList("customerDetailsModels", trafficDetailsModel);
            detailsArguments.putBoolean("isTitleShown", false);
            CustomerDetailsFragment customerDetailsFragment = new CustomerDetailsFragment();
            customerDetailsFragment.setArguments(detailsArguments);
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Replace, rather than add, keeps at most one details child in the container. The
            // child manager ties that child to this fragment's lifecycle.
            transaction.replace(R.id.customerDetailsFrameLayout, customerDetailsFragment, null);
            transaction.commit();
        }
    }

    /**
     * Nothing is triggered when the transaction becomes ready on this screen.
     */
    @Override
    public void onTransactionReady() {

    }
}
