/*
 * Connects the fragment's annotated fields to their views and handles the floating button. The
 * constructor finds each required view by id, casts it into the fragment's field, and gives the
 * button a debounced click that validates, hides the keyboard, disables the button and posts
 * SubmitBillRunnable after 100 ms. unbind clears those fields and the click listener, and a second
 * call throws.
 */
package com.velvivan.brividex.Features.Electricity.VIew.Fragment;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.electricity.listeners.SubmitBillRunnable;

public class ElectricityUserInputFragmentNew_ViewBinding implements Unbinder {
  public ElectricityUserInputFragmentNew target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field is cleared.
   */
  public View fabView;

  public ElectricityUserInputFragmentNew_ViewBinding(ElectricityUserInputFragmentNew target,
      View source) {
    this.target = target;

    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout,
        "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.inputBranch = Utils.castView(Utils.findRequiredView(source, R.id.input_branch, "field 'inputBranch'"), R.id.input_branch, "field 'inputBranch'", CustomMaterialInput.class);
    target.inputScNo = Utils.castView(Utils.findRequiredView(source, R.id.input_sc_no, "field 'inputScNo'"), R.id.input_sc_no, "field 'inputScNo'", CustomMaterialInput.class);
    target.inputConsumerId = Utils.castView(Utils.findRequiredView(source, R.id.input_consumer_id, "field 'inputConsumerId'"), R.id.input_consumer_id, "field 'inputConsumerId'", CustomMaterialInput.class);
    View view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onfabClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // validate, then submit the bill shortly after hiding the keyboard
        if (target.validateInputs()) {
          target.hideKeyboard();
          // The button is disabled before the delayed submit to block repeat taps; showBillToggle
          // enables it again.
          target.fab.setEnabled(false);
          new Handler().postDelayed(new SubmitBillRunnable(target), 100L);
        }
      }
    });
  }

  /**
   * Fails if the bindings were already cleared, then nulls every bound field so views are not held
   * after onDestroyView.
   */
  @Override
  public void unbind() {
    ElectricityUserInputFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favLayout = null;
    target.recentContainer = null;
    target.inputBranch = null;
    target.inputScNo = null;
    target.inputConsumerId = null;
    target.fab = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
