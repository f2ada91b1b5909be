/*
 * Wires the nominee form's views into an AddNomineeFragment and gives its floating button the
 * submit logic itself, rather than sending taps to a handler method on the fragment. The
 * constructor finds and casts each required view and attaches the click listener as it goes.
 * unbind reverses this by clearing the fragment's view fields and detaching the listener, and can
 * run only once per binding.
 */
package com.velvivan.brividex.Features.kycV3.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class AddNomineeFragment_ViewBinding implements Unbinder {
  public AddNomineeFragment target;

  /**
   * Kept so unbind can detach the click listener, which holds a reference to the target fragment.
   */
  public View fabView;

  public AddNomineeFragment_ViewBinding(final AddNomineeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing from source, and castView
    // throws if the view is not the expected type, so a layout without these views fails here at
    // bind time.
    target.inputRelation = Utils.castView(Utils.findRequiredView(source, R.id.input_relation, "field 'inputRelation'"), R.id.input_relation, "field 'inputRelation'", CustomMaterialInput.class);
    target.inputFullName = Utils.castView(Utils.findRequiredView(source, R.id.input_full_name, "field 'inputFullName'"), R.id.input_full_name, "field 'inputFullName'", CustomMaterialInput.class);
    target.inputMobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_mobile_number, "field 'inputMobileNumber'"), R.id.input_mobile_number, "field 'inputMobileNumber'", CustomMaterialInput.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled.
    // Because the checks below use &&, a failed relation check skips the name and mobile checks on
    // that tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Moves on only when all nominee inputs pass validation
        if (target.validateRelation() && target.validateFullName() && target.validateMobileNumber()) {
          target.inputMobileNumber.clearFocus();
          target.inputFullName.clearFocus();
          target.hideKeyboard();
          // Asks the host for the PIN; the request is sent from onTransactionReady.
          target.listener.openCompletionScreen(null);
        }
      }
    });
    target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AddNomineeFragment target = this.target;
    // this.target is nulled before the fields are cleared, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputRelation = null;
    target.inputFullName = null;
    target.inputMobileNumber = null;
    target.fab = null;
    target.rootLayout = null;

    // Removing the listener drops the anonymous listener's hold on the fragment once the binding
    // is released.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
