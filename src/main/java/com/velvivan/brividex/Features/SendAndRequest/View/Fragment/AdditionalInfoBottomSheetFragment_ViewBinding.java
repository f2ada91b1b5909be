/*
 * ButterKnife-style binder that finds the sheet's views by id, assigns them to the fragment's
 * fields and puts the submit logic on the fab. On a click it checks the full name, then the
 * purpose, then the relationship, and stops at the first failure. Once all three pass, it packs
 * them into a GenericOptionModel, reports it and dismisses the sheet. unbind clears every field
 * and the fab listener, and throws if it is called a second time.
 */
package com.velvivan.brividex.Features.SendAndRequest.View.Fragment;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.util.AppUtils;

public class AdditionalInfoBottomSheetFragment_ViewBinding implements Unbinder {
  public AdditionalInfoBottomSheetFragment target;

  public View fabView;

  /**
   * Each required lookup throws if its id is missing from the inflated layout, so a layout change
   * that drops one fails at bind time.
   */
  public AdditionalInfoBottomSheetFragment_ViewBinding(
      final AdditionalInfoBottomSheetFragment target, View source) {
    this.target = target;

    View view;
    target.inputFullName = Utils.castView(
        Utils.findRequiredView(source, R.id.input_full_name, "field 'inputFullName'"), R.id.input_full_name, "field 'inputFullName'", CustomMaterialInput.class);
    target.inputPurpose = Utils.castView(
        Utils.findRequiredView(source, R.id.input_purpose, "field 'inputPurpose'"), R.id.input_purpose, "field 'inputPurpose'", CustomMaterialInput.class);
    target.inputRelationship = Utils.castView(
        Utils.findRequiredView(source, R.id.input_relationship, "field 'inputRelationship'"), R.id.input_relationship, "field 'inputRelationship'", CustomMaterialInput.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    // The debouncing listener drops rapid repeat taps, so one tap cannot report or dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // validateFullName has already shown the error on failure, so nothing else is checked.
        if (!target.validateFullName())
          return;

        boolean isPurposeValid = false;
        boolean isRelationshipValid = false;

        // Purpose and relationship only need some text, since their values come from the option
        // picker. Relationship is checked only after purpose passes, so one click shows at most
        // one new error.
        if (AppUtils.getInputCharCount(target.inputPurpose) > 0) {
          target.inputPurpose.setError(null);
          isPurposeValid = true;
        } else {
          target.inputPurpose.setError(target.getString(R.string.no_purpose_selected));
        }

        if (isPurposeValid) {

          if (AppUtils.getInputCharCount(target.inputRelationship) > 0) {
            target.inputRelationship.setError(null);
            isRelationshipValid = true;
          } else {
            target.inputRelationship.setError(target.getString(R.string.no_relationship_selected));
          }

          if (isRelationshipValid) {
            // key carries the name, extra1 the purpose and extra the relationship, and the
            // receiver of onOptionSelected must read these same slots.
            GenericOptionModel homeOptionModel = new GenericOptionModel();
            homeOptionModel.key = AppUtils.getTrimmedInputText(target.inputFullName);
            homeOptionModel.extra1 = AppUtils.getTrimmedInputText(target.inputPurpose);
            homeOptionModel.extra = AppUtils.getTrimmedInputText(target.inputRelationship);
            if (target.optionSelectionListener != null) {
              target.optionSelectionListener.onOptionSelected(homeOptionModel);
            }
            // The sheet closes even when no listener was set.
            target.dismiss();
          }
        }

      }
    });
    // The root container is only looked up, which makes its presence in the layout required; it is
    // not stored.
    CoordinatorLayout rootContainer = Utils.castView(
        Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'"), R.id.root_container, "field 'rootContainer'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    AdditionalInfoBottomSheetFragment target = this.target;
    // A second unbind fails here instead of reaching the already-nulled fabView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputFullName = null;
    target.inputPurpose = null;
    target.inputRelationship = null;
    target.fab = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
