/*
 * Connects SuryaInsuranceDetailsFragment to its inflated layout. The constructor looks up the
 * proceed button and root layout by id, assigns them to the fragment's fields and sets the
 * button's click listener; unbind undoes this. A tap copies the fragment's current details into a
 * SuryaInsuranceInsertData, adds a JSON copy of the whole details object, and passes it in a
 * Bundle to the fragment's listener.
 */
package com.velvivan.brividex.Features.InsurancePremium.suryaInsurance.view;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.gson.Gson;
import com.velvivan.brividex.Features.InsurancePremium.suryaInsurance.model.SuryaInsuranceInsertData;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class SuryaInsuranceDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a second unbind call is detected.
     */
    public SuryaInsuranceDetailsFragment target;

    /**
     * Kept so unbind can remove the listener after the fragment's field is nulled.
     */
    public View proceedButtonView;

    public SuryaInsuranceDetailsFragment_ViewBinding(final SuryaInsuranceDetailsFragment target, View source) {
        this.target = target;

        // Result unused; the lookup still fails if the layout lacks this input
        Utils.castView(Utils.findRequiredView(source, R.id.input_available_package,
                "field 'inputAvailablePackage'"),
                R.id.input_available_package, "field 'inputAvailablePackage'", CustomMaterialInput.class);
        // findRequiredView throws if the id is missing and castView throws on a wrong view type,
        // so a layout mismatch fails at bind time.
        View view = Utils.findRequiredView(source, R.id.techmindsTabProceedBtn,
                "field 'proceedButton' and method 'onViewClicked'");
        target.proceedButton = Utils.castView(view,
                R.id.techmindsTabProceedBtn, "field 'proceedButton'", CustomFloatingButton.class);
        proceedButtonView = view;
        // The debouncing listener ignores taps that arrive right after one is handled, so a quick
        // double tap does not open the completion screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Copies values from the details at click time. The fragment assigns them in
                // onCreateView from its arguments; without them the tap does nothing.
                if (target.insuranceDetails == null) {
                    return;
                }
                SuryaInsuranceInsertData insertData = new SuryaInsuranceInsertData();
                // Some values come from differently named getters: Dob from getDobAssured, Plan
                // from getPlanCode while the screen shows getPlanName, and BranchName from
                // getBranch. CustomerNumber and Msisdn are never set and stay null.
                insertData.setPolicyNumber(target.insuranceDetails.getPolicyNumber());
                insertData.setDob(target.insuranceDetails.getDobAssured());
                insertData.setFineAmount(target.insuranceDetails.getFineAmount());
                insertData.setPremiumAmount(target.insuranceDetails.getPeriodicPremium());
                // Same String.valueOf form that the screen formats for its total row.
                insertData.setTotalAmount(String.valueOf(target.insuranceDetails.getAmountToPay()));
                insertData.setCustomerName(target.insuranceDetails.getAssuredName());
                insertData.setMobile(target.insuranceDetails.getMobile());
                insertData.setAddress(target.insuranceDetails.getAddress());
                insertData.setDueDate(target.insuranceDetails.getDueDate());
                insertData.setNextDueDate(target.insuranceDetails.getNextDueDateOn());
                insertData.setMaturityDueDate(target.insuranceDetails.getMatureDate());
                insertData.setTerm(target.insuranceDetails.getTermYear());
                insertData.setPlan(target.insuranceDetails.getPlanCode());
                insertData.setAgentName(target.insuranceDetails.getAgentName());
                insertData.setBranchName(target.insuranceDetails.getBranch());
                insertData.setToken(target.insuranceDetails.getToken());
                insertData.setAdjAmount(target.insuranceDetails.getAdjAmount());
                insertData.setLapseType(target.insuranceDetails.getLapseType());
                insertData.setGender(target.insuranceDetails.getGender());
                insertData.setSumAssured(target.insuranceDetails.getSumAssured());
                insertData.setPayMode(target.insuranceDetails.getPayMode());
                insertData.setPolicyStatus(target.insuranceDetails.getPolicyStatus());
                insertData.setNomineeName(target.insuranceDetails.getNomineeName());

                Gson gson = new Gson();
                // A default Gson serializes the entire details object, so the receiver gets fields
                // beyond those copied above.
                insertData.setJson(gson.toJson(target.insuranceDetails));

                Bundle bundle = new Bundle();
                bundle.putParcelable("insuranceInsertData", insertData);
                // listener comes from the fragment's base class; a receiver must use the key
                // "insuranceInsertData" to read the data back.
                target.listener.openCompletionScreen(bundle);

            }
        });
        target.llRoot = Utils.castView(Utils.findRequiredView(source, R.id.ll_root,
                "field 'llRoot'"), R.id.ll_root, "field 'llRoot'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields are released, so any later unbind throws instead of
        // touching the fragment again.
        SuryaInsuranceDetailsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.proceedButton = null;
        target.llRoot = null;

        // Removing the listener drops the button's reference to the anonymous listener, which
        // holds the fragment.
        proceedButtonView.setOnClickListener(null);
        proceedButtonView = null;
    }
}
