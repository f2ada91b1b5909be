/*
 * Shows an insurance policy's details, passed in this fragment's arguments, by turning them into
 * labelled rows and handing those rows to a child CustomerDetailsFragment. Everything happens in
 * onCreateView: it inflates and binds the layout, reads the details, and if they are present it
 * enables the proceed button, builds the rows, packs them into a Bundle and places the child
 * fragment in its container.
 */
package com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.model.jyotiDetails.JyotiInsuranceDetails;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsFragment;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentManager;

import app.ui.util.FeatureHelper;
import app.form.fields.ReceiptField;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class JyotiInsuranceDetailsFragment extends TransactionBaseFragment {
    @BindView(R.id.techmindsTabProceedBtn)
    public CustomFloatingButton proceedButton;
    @BindView(R.id.ll_root)
    public CoordinatorLayout llRoot;
    public List<CustomerDetailsModel> customerDetailsModels = new ArrayList<>();
    public JyotiInsuranceDetails insuranceDetails;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jyoti_insurance_details, container, false);
        ButterKnife.bind(this, view);
        // Setting even a null click listener makes the root view clickable, so taps on it are
        // consumed here rather than reaching views behind the fragment.
        llRoot.setOnClickListener(null);
        // the fragment's arguments
        Bundle bundle = getArguments();
        insuranceDetails = bundle.getParcelable("jyotiInsuranceDetails");

        // Without details the proceed button keeps its default style and the details container
        // stays empty.
        if (insuranceDetails != null) {
            proceedButton.applyEnabledStyle(true);
            // The list is a field, so it outlives a recreated view; without clearing it, the rows
            // would repeat each time onCreateView runs.
            customerDetailsModels.clear();
            // Each row gets an icon, a label, a value and the "text" type; the order of the adds
            // is the order the rows are shown.
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.ID), true, "Policy Number", insuranceDetails.getPolicyNumber(), "text",""));
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.NAME), true, "Customer Name", insuranceDetails.getCustomerName(), "text",""));
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.DATE), true, "Due Date", insuranceDetails.getDueDate(), "text",""));
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.DATE), true, "Next Due Date", insuranceDetails.getNextDueDate(), "text",""));
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.DATE), true, "Maturity Date", insuranceDetails.getMaturityDate(), "text",""));
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.CUSTOMERID), true, "Term", insuranceDetails.getTerm(), "text",""));
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT), true, "Premium Amount", "Rs. " + AppUtils.formatAmount(insuranceDetails.getPremiumAmount()), "text",""));
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT), true, "Fine Amount", "Rs. " + AppUtils.formatAmount(insuranceDetails.getFineAmount()), "text",""));
            // The total goes through String.valueOf before formatting, while the premium and fine
            // amounts are passed to formatAmount exactly as their getters return them.
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT), true, "Total amount to be collected", "Rs. " + AppUtils.formatAmount(String.valueOf(insuranceDetails.getTotalAmount())), "text",""));
            Bundle detailsArguments = new Bundle();
            // The cast works because the field always holds an ArrayList; putParcelableArrayList
            // requires that list type.
            detailsArguments.putParcelableArrayList("customerDetailsModels", (ArrayList<? extends Parcelable>) customerDetailsModels);
            Fragment mFrag = new CustomerDetailsFragment();
            mFrag.setArguments(detailsArguments);


            // replace the customer details container with the details fragment
            FragmentManager mFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
            // The child fragment manager keeps the details fragment inside this fragment's view.
            // Replace, not add, leaves one details fragment in the container even when the view is
            // rebuilt.
            mFragmentTransaction.replace(R.id.customerDetailsFrameLayout, mFrag,null);
            mFragmentTransaction.commit();
        }
        return view;
    }

    @Override
    public void onTransactionReady() {

    }
}
