/*
 * Looks up the views of GeneralInsuranceDetailsFragment by id, assigns them to its public fields
 * and wires the proceed button. A click builds a GeneralInsuranceInsertData from the fragment's
 * insuranceDetails and requestId and passes it in a Bundle to
 * target.listener.openCompletionScreen. unbind clears the view fields and the click listener, and
 * a second call throws.
 */
package com.velvivan.brividex.Features.InsurancePremium.generalInsurance.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.gson.Gson;
import com.velvivan.brividex.Features.InsurancePremium.generalInsurance.model.GeneralInsuranceInsertData;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class GeneralInsuranceDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  public GeneralInsuranceDetailsFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  public View proceedView;

  @UiThread
  public GeneralInsuranceDetailsFragment_ViewBinding(final GeneralInsuranceDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // Required view; the result is not kept on the fragment
    CustomMaterialInput inputAvailablePackage = Utils.castView(Utils.findRequiredView(source, R.id.input_available_package, "field 'inputAvailablePackage'"), R.id.input_available_package, "field 'inputAvailablePackage'", CustomMaterialInput.class);
    // findRequiredView throws when the id is missing from the layout, and the message includes the
    // given description.
    view = Utils.findRequiredView(source, R.id.techmindsTabProceedBtn, "field 'proceedButton' and method 'onViewClicked'");
    target.proceedButton = Utils.castView(view, R.id.techmindsTabProceedBtn, "field 'proceedButton'", CustomFloatingButton.class);
    proceedView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable runs on
    // the main thread, so a quick double tap opens the completion screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Fields are read when the click happens, after onCreateView has assigned insuranceDetails
        // and requestId from the arguments.
        GeneralInsuranceInsertData data =  new GeneralInsuranceInsertData();
        data.setRequestId(target.requestId);
        data.setInsuredName(target.insuranceDetails.getInsuredName());
        data.setClassName(target.insuranceDetails.getClassName());
        data.setVehicleNumber(target.insuranceDetails.getVehicleNumber());
        data.setSumInsured(target.insuranceDetails.getSumInsured());
        data.setTotalPremium(target.insuranceDetails.getTotalPremium());

        data.setAmount(target.insuranceDetails.getTotalPremium());
        data.setReferenceId("");

        // Serializes all eight detail fields, including flag and succFailMsg, into one JSON
        // string.
        data.setJson(new Gson().toJson(target.insuranceDetails));

        Bundle bundle = new Bundle();
        // The receiving screen must use the key "insuranceInsertData" to get this object back.
        bundle.putParcelable("insuranceInsertData", data);
        target.listener.openCompletionScreen(bundle);
      }
    });
    target.llRoot = Utils.castView(Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'"), R.id.ll_root, "field 'llRoot'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralInsuranceDetailsFragment target = this.target;
    // Throws on a second call, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proceedButton = null;
    target.llRoot = null;

    // Removing the listener drops the click handler's reference to the fragment captured as
    // target.
    proceedView.setOnClickListener(null);
    proceedView = null;

  }
}
