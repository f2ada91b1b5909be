/*
 * Shows a fetched policy's details before payment. onCreateView binds the views and reads a
 * SuryaInsuranceDetails from the arguments under "suryaInsuranceDetails". It turns those details
 * into twelve labelled rows and hands them to a CustomerDetailsFragment placed in the child
 * container. If the details are absent, no rows are built and the proceed button keeps its default
 * style. The proceed tap itself is handled in the view binding, which reads insuranceDetails from
 * this fragment.
 */
package com.velvivan.brividex.Features.InsurancePremium.suryaInsurance.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.InsurancePremium.suryaInsurance.model.SuryaInsuranceDetails;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsFragment;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentManager;

import app.form.fields.ReceiptField;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import app.ui.util.FeatureHelper;

import java.util.ArrayList;
import java.util.List;

public class SuryaInsuranceDetailsFragment extends TransactionBaseFragment {


    /**
     * Public so the binding's click handler can read it; null until onCreateView runs, and it
     * stays null if the arguments hold no details.
     */
    public SuryaInsuranceDetails insuranceDetails;

    @BindView(R.id.ll_root)
    public CoordinatorLayout llRoot;
    @BindView(R.id.techmindsTabProceedBtn)
    public CustomFloatingButton proceedButton;

    /**
     * Must stay an ArrayList because onCreateView casts it to ArrayList for the Bundle; another
     * List type would make that cast fail.
     */
    public List<CustomerDetailsModel> customerDetailsList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_jyoti_insurance_details, container, false);
        // The binding constructor runs here and attaches the proceed click listener before
        // insuranceDetails is read below.
        viewUnbinder = ButterKnife.bind(this, contentView);
        // Passing null still marks the root clickable, so taps on empty areas are consumed here
        // instead of reaching views beneath.
        llRoot.setOnClickListener(null);

        insuranceDetails = getArguments().getParcelable("suryaInsuranceDetails");

        if (insuranceDetails != null) {
            proceedButton.applyEnabledStyle(true);
            // The list is a field that outlives the view, so without clearing, a second
            // onCreateView on this instance would add every row twice.
            customerDetailsList.clear();
            // Rows go into the list in display order, each with an icon, label and value; the
            // other arguments are the same for every row.
            customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.ID),
                    true, "Policy Number", insuranceDetails.getPolicyNumber(), "text", ""));
            customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.NAME),
                    true, "Customer Name", insuranceDetails.getAssuredName(), "text", ""));
            customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.MOBILE),
                    true, "Customer Mobile", insuranceDetails.getMobile(), "text", ""));
            customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.ADDRESS),
                    true, "Customer Address", insuranceDetails.getAddress(), "text", ""));
            customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.DATE),
                    true, "Due Date", insuranceDetails.getDueDate(), "text", ""));
            customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.DATE),
                    true, "Next Due Date", insuranceDetails.getNextDueDateOn(), "text", ""));
            customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.DATE),
                    true, "Maturity Date", insuranceDetails.getMatureDate(), "text", ""));
            customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.CUSTOMERID),
                    true, "Term", insuranceDetails.getTermYear(), "text", ""));
            customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.ID),
                    true, "Plan Name", insuranceDetails.getPlanName(), "text", ""));
            // Amounts are shown as "Rs. " plus AppUtils.formatAmount of the raw string. The total
            // goes through String.valueOf first because getAmountToPay does not return a String.
            customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT),
                    true, "Premium Amount", "Rs. " + AppUtils.formatAmount(insuranceDetails.getPeriodicPremium()), "text", ""));
            customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT),
                    true, "Fine Amount", "Rs. " + AppUtils.formatAmount(insuranceDetails.getFineAmount()), "text", ""));
            customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT),
                    true, "Total amount to be collected", "Rs. " + AppUtils.formatAmount(String.valueOf(insuranceDetails.getAmountToPay())), "text", ""));


            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("customerDetailsModels", (ArrayList<? extends Parcelable>) customerDetailsList);
            // The child fragment manager ties the nested fragment to this one's lifecycle; replace
            // removes any earlier fragment in the container, and commit runs asynchronously.
            Fragment customerDetailsFragment = new CustomerDetailsFragment();
            customerDetailsFragment.setArguments(bundle);
            FragmentManager fragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.customerDetailsFrameLayout, customerDetailsFragment, null);
            ft.commit();
        }

        return contentView;
    }

    @Override
    public void onTransactionReady() {

    }
}
