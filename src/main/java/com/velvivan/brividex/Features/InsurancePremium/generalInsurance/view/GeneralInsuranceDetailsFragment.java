/*
 * Shows a general insurance policy's details as a read-only list inside a nested
 * CustomerDetailsFragment. onCreateView reads the details object and a request id from the
 * fragment arguments, turns the details into labelled display rows, bundles them, and puts the
 * child fragment into the frame container. If the details argument is absent, no child is added
 * and the proceed button's style is left unchanged.
 */
package com.velvivan.brividex.Features.InsurancePremium.generalInsurance.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.InsurancePremium.generalInsurance.model.GeneralInsuranceDetails;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsFragment;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.ui.util.FeatureHelper;
import app.form.fields.ReceiptField;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class GeneralInsuranceDetailsFragment extends TransactionBaseFragment {

    /**
     * Filled from the "suryaInsuranceDetails" argument; when it is null the details list is never
     * built.
     */
    public GeneralInsuranceDetails insuranceDetails;

    public String requestId;

    @BindView(R.id.techmindsTabProceedBtn)
    public CustomFloatingButton proceedButton;
    @BindView(R.id.ll_root)
    public CoordinatorLayout llRoot;

    /**
     * Kept on the fragment instance across view recreation, which is why onCreateView clears it
     * before adding rows.
     */
    public List<CustomerDetailsModel> customerDetailsModels = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_general_insurance_details, container, false);
        ButterKnife.bind(this, view);
        // Setting even a null listener makes the root clickable, so touches on empty areas are
        // consumed here rather than reaching views underneath.
        llRoot.setOnClickListener(null);
        // The fragment must be created with arguments, otherwise getArguments() returns null and
        // this line throws.
        insuranceDetails = getArguments().getParcelable("suryaInsuranceDetails");
        requestId = getArguments().getString("requestId");
        if (insuranceDetails != null) {
            proceedButton.applyEnabledStyle(true);
            customerDetailsModels.clear();
            // Rows are shown in the order they are added here, each with an icon, label, value and
            // the "text" type.
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.ID), true, "Acceptance Number", insuranceDetails.getProformaNumber(), "text", ""));
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.NAME), true, "Insured Name", insuranceDetails.getInsuredName(), "text", ""));
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.CUSTOMERID), true, "Class Name", insuranceDetails.getClassName(), "text", ""));
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.CUSTOMERID), true, "Vehicle No." , insuranceDetails.getVehicleNumber(), "text", ""));
            // Amounts are stringified, formatted, then prefixed with "Rs. "; the collected-amount
            // row below shows the same total premium value.
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT), true, "Sum Insured", "Rs. "+AppUtils.formatAmount(String.valueOf(insuranceDetails.getSumInsured())), "text", ""));
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT), true, "Total premium amount", "Rs. "+ AppUtils.formatAmount(String.valueOf(insuranceDetails.getTotalPremium())), "text", ""));
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT), true, "Total amount to be collected", "Rs. "+ AppUtils.formatAmount(String.valueOf(insuranceDetails.getTotalPremium())), "text", ""));

            Bundle b = new Bundle();
            // The cast holds because the list was created as an ArrayList.
            b.putParcelableArrayList("customerDetailsModels", (ArrayList<? extends Parcelable>) customerDetailsModels);
            Fragment fragment = new CustomerDetailsFragment();
            fragment.setArguments(b);
            // The child manager ties the nested fragment to this fragment's lifecycle.
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Replace drops any child already in the container, so a recreated view does not stack
            // duplicate detail lists.
            transaction.replace(R.id.customerDetailsFrameLayout, fragment, null);
            transaction.commit();

        }


        return view;
    }

    /**
     * Left empty, so this screen takes no action on this callback.
     */
    @Override
    public void onTransactionReady() {

    }
}
