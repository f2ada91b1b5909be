/*
 * Binds LinkBankUserInputFragment's three inputs, fab and root layout to views by id, and gives
 * the fab a debounced click handler that opens the completion screen only when every field
 * validates. unbind clears the fields and removes the fab's listener, and a second call throws.
 */
package com.velvivan.brividex.Features.banklink.fragment;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class LinkBankUserInputFragment_ViewBinding implements Unbinder {
  public LinkBankUserInputFragment target;

  /**
   * The fab view is kept so unbind can remove its click listener after the fragment's fields are
   * cleared.
   */
  public View viewFab;

  public LinkBankUserInputFragment_ViewBinding(final LinkBankUserInputFragment target,
      View source) {
    this.target = target;

    View view;
    target.inputBank = Utils.castView(Utils.findRequiredView(source, R.id.input_bank, "field 'inputBank'"), R.id.input_bank, "field 'inputBank'", CustomMaterialInput.class);
    target.inputFullName = Utils.castView(Utils.findRequiredView(source, R.id.input_full_name, "field 'inputFullName'"), R.id.input_full_name, "field 'inputFullName'", CustomMaterialInput.class);
    target.inputAccountNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_account_number, "field 'inputAccountNumber'"), R.id.input_account_number, "field 'inputAccountNumber'", CustomMaterialInput.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    viewFab = view;
    // ButterKnife's DebouncingOnClickListener ignores repeated clicks posted in quick succession,
    // so a double tap does not open the completion screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The && chain short-circuits: with an empty bank, validateFullName and
        // validateAccountNumber do not run, so their error messages are not refreshed on that
        // click.
        if (target.validateBank() && target.validateFullName() && target.validateAccountNumber()) {
          target.listener.openCompletionScreen(null);
        }
      }
    });
    target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    LinkBankUserInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputBank = null;
    target.inputFullName = null;
    target.inputAccountNumber = null;
    target.fab = null;
    target.rootLayout = null;

    // Removing the listener drops the handler's reference to the target fragment.
    viewFab.setOnClickListener(null);
    viewFab = null;
  }
}
