/*
 * Binds the input fragment's views and its pay button click through ButterKnife. The constructor
 * finds each required view in the inflated layout and assigns it to the fragment's fields. It also
 * gives the button a debouncing click handler that validates the acceptance number, starts a new
 * FieldTransaction and requests the policy details. unbind clears those fields and the handler,
 * and may run only once.
 */
package com.velvivan.brividex.Features.InsurancePremium.generalInsurance.view;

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
import app.insurance.premium.presenter2.ResponsePresenter;
import app.insurance.premium.presenter2.PresenterHost;
import app.insurance.premium.presenter2.GeneralInsurancePresenter;
import app.insurance.premium.presenter2.InsuranceInputView;
import app.transaction.fielded.FieldTransaction;

import java.util.ArrayList;

public class GeneralInsuranceUserInputFragment_ViewBinding implements Unbinder {
  public GeneralInsuranceUserInputFragment target;

  /**
   * Kept so unbind can remove the click listener after target has been cleared.
   */
  public View fabView;

  public GeneralInsuranceUserInputFragment_ViewBinding(final GeneralInsuranceUserInputFragment target,
                                                       View source) {
    this.target = target;

    // findRequiredView throws, naming the field, when the layout lacks the id, and castView throws
    // when the view is of another type.
    target.inputAcceptanceNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_acceptance_number, "field 'inputAcceptanceNumber'"),
        R.id.input_acceptance_number, "field 'inputAcceptanceNumber'", CustomMaterialInput.class);
    View view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    this.fabView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first has been handled,
    // so one tap starts one lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
            // Fields are read through the captured target, so their values are those at click
            // time.
            GeneralInsuranceUserInputFragment fragment = target;
            // An empty acceptance number shows the error on the input and sends nothing.
            if (fragment.validateInput(fragment.inputAcceptanceNumber, "Enter acceptance number")) {
                ArrayList<FieldModel> fieldModils = new ArrayList<>();
                // These entries describe the merchant for the new transaction record.
                fieldModils.add(new FieldModel("MerchantName", "GENERAL"));
                fieldModils.add(new FieldModel("CategoryName", "Insurance"));
                fieldModils.add(new FieldModel("MerchantType", "Insurance"));
                // Starts a fresh transaction record
                FieldTransaction.instance = null;
                FieldTransaction.getInstance().initiate(fieldModils);
                InsuranceInputView.ViewListener presenter = fragment.presenter;
                String customerId = fragment.inputAcceptanceNumber.getEditText().getText().toString();
                GeneralInsurancePresenter generalPresenter = (GeneralInsurancePresenter) presenter;
                ((GeneralInsuranceUserInputFragment) generalPresenter.view).setProgressVisible(true, "Requesting...");
                // The body carries the MSISDN and the acceptance number as customerId; the details
                // go to a ResponsePresenter built on the presenter's host.
                JsonObject request = new JsonObject();
                request.addProperty("MSISDN", generalPresenter.host.getMsisdn());
                request.addProperty("customerId", customerId);
                PresenterHost interactor = generalPresenter.host;
                ApiClient.createService().generalInsuranceDetail(interactor.getAuthToken(), request)
                    .enqueue(new ApiCallback<>(new ResponsePresenter(interactor)));
            }
        }
    });
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"),
        R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"),
        R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GeneralInsuranceUserInputFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputAcceptanceNumber = null;
    target.fab = null;
    target.recentContainer = null;
    target.favLayout = null;

    // Removing the listener stops clicks from reaching a fragment whose view fields are now null.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
