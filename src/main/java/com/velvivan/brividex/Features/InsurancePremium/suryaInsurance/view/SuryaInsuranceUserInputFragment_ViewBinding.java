/*
 * Binds the fragment's inputs, fab and layouts by view id and wires the fab click that starts the
 * policy-detail fetch. The click validates both inputs and resets and starts the field transaction
 * with the merchant fields. It then posts the MSISDN, the policy number and the raw date of birth.
 * The constructor sets every bound field before onCreateView goes on to use them, and unbind
 * clears them and the fab listener.
 */
package com.velvivan.brividex.Features.InsurancePremium.suryaInsurance.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.gson.JsonObject;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.transaction.fielded.FieldTransaction;
import app.insurance.premium.payment.InsuranceContract;
import app.insurance.premium.payment.ResponseCallback;
import app.insurance.premium.payment.InsuranceHost;
import app.insurance.premium.payment.PremiumPaymentPresenter;
import app.util.AppUtils;

import java.util.ArrayList;

public class SuryaInsuranceUserInputFragment_ViewBinding implements Unbinder {
    public SuryaInsuranceUserInputFragment target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    public View fabView;

    public SuryaInsuranceUserInputFragment_ViewBinding(SuryaInsuranceUserInputFragment target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView fails with the given field description when the layout lacks the
        // id.
        target.inputBirthDate = Utils.castView(Utils.findRequiredView(source, R.id.input_birth_date, "field 'inputBirthDate'"), R.id.input_birth_date, "field 'inputBirthDate'", CustomMaterialInput.class);
        target.inputPolicyNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_policy_number, "field 'inputPolicyNumber'"), R.id.input_policy_number, "field 'inputPolicyNumber'", CustomMaterialInput.class);
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
        fabView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not send two detail requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The && short-circuits, so only the first empty field gets an error message.
                if (target.validateInput(target.inputPolicyNumber, "Enter policy number")
                        &&target.validateInput(target.inputBirthDate, "Enter date of birth")) {
                    final ArrayList<FieldModel> fieldList = new ArrayList<>();
                    fieldList.add(new FieldModel("MerchantName","SURYALIFE"));
                    fieldList.add(new FieldModel("CategoryName","Insurance"));
                    fieldList.add(new FieldModel("MerchantType","Insurance"));
                    // The policy number text is used as the PolicyType value.
                    fieldList.add(new FieldModel("PolicyType", AppUtils.getInputText(target.inputPolicyNumber)));
                    // The singleton is cleared so that getInstance builds a new field transaction.
                    // The fragment's later verify, complete and fail calls act on this one.
                    FieldTransaction.instance = null;
                    FieldTransaction.getInstance().initiate(fieldList);
                    InsuranceContract.Listener presenter = target.presenter;
                    String policyNumber = AppUtils.getInputText(target.inputPolicyNumber);
                    // This holds the raw yyyy-MM-dd string from the fragment field, not the
                    // converted text shown in the input, and it may be null if no date was set.
                    String dateOfBirth = target.dateOfBirth;
                    PremiumPaymentPresenter paymentPresenter = (PremiumPaymentPresenter) presenter;
                    ((SuryaInsuranceUserInputFragment) paymentPresenter.view).setProgressVisible(true, "Requesting...");
                    JsonObject params = new JsonObject();
                    params.addProperty("MSISDN", paymentPresenter.repository.getMsisdn());
                    params.addProperty("PolicyNo", policyNumber);
                    params.addProperty("dob", dateOfBirth);
                    InsuranceHost interactor = paymentPresenter.repository;
                    // ResponseCallback hands the details to onPremiumResult, not this listener.
                    ApiClient.createService().suryaLifeInsuranceDetail(interactor.getAuthToken(), params)
                            .enqueue(new ApiCallback<>(new ResponseCallback(interactor)));
                }
            }
        });
        // Both layouts are read by onCreateView right after binding, to add the recent view and
        // configure favourites.
        target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
        target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    }

    /**
     * A second call throws, because target is cleared on the first. The fragment's bound fields
     * are nulled and the fab listener is removed.
     */
    @Override
    public void unbind() {
        SuryaInsuranceUserInputFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.inputBirthDate = null;
        target.inputPolicyNumber = null;
        target.fab = null;
        target.recentContainer = null;
        target.favLayout = null;

        fabView.setOnClickListener(null);
        fabView = null;
    }
}
