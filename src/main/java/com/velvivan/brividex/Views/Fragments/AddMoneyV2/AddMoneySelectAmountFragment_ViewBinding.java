/*
 * Connects AddMoneySelectAmountFragment's public view fields to the views of an inflated layout,
 * and clears them again. The constructor looks up each required id in source and assigns the view
 * to the matching field of target. Utils.findRequiredView and findRequiredViewAsType throw, naming
 * the field, when an id is absent or the view has the wrong type. unbind may run only once after
 * construction.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

public class AddMoneySelectAmountFragment_ViewBinding implements Unbinder {
  public AddMoneySelectAmountFragment target;

  @UiThread
  public AddMoneySelectAmountFragment_ViewBinding(AddMoneySelectAmountFragment target,
      View source) {
    // Kept so unbind can reach the same fragment; a null here marks the binding as already
    // cleared.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bottomSheetProceedContainer = Utils.findRequiredView(source, R.id.addMoneyFragmentProceedContainer, "field 'bottomSheetProceedContainer'");
    target.proceedBtn = Utils.findRequiredViewAsType(source, R.id.addMoneyProceedBtn, "field 'proceedBtn'", Button.class);
    target.linkedBankSelectImageView = Utils.findRequiredViewAsType(source, R.id.linkedBankSelectImageView, "field 'linkedBankSelectImageView'", ImageView.class);
    target.linkedBankTitleTxtView = Utils.findRequiredViewAsType(source, R.id.linkedBankTitleTxtView, "field 'linkedBankTitleTxtView'", TextView.class);
    target.linkedBankAccountHolderTxtView = Utils.findRequiredViewAsType(source, R.id.linkedBankAccountHolderTxtView, "field 'linkedBankAccountHolderTxtView'", TextView.class);
    target.linkedBankAccountNoTxtView = Utils.findRequiredViewAsType(source, R.id.linkedBankAccountNoTxtView, "field 'linkedBankAccountNoTxtView'", TextView.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", LinearLayout.class);
    target.inputAmount = Utils.findRequiredViewAsType(source, R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMoneySelectAmountFragment target = this.target;
    // A second unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped before its fields are nulled, so the binding keeps nothing
    // afterward. The fragment's view fields are then null and must not be touched until it is
    // bound again.
    this.target = null;

    target.recyclerView = null;
    target.bottomSheetProceedContainer = null;
    target.proceedBtn = null;
    target.linkedBankSelectImageView = null;
    target.linkedBankTitleTxtView = null;
    target.linkedBankAccountHolderTxtView = null;
    target.linkedBankAccountNoTxtView = null;
    target.rootContainer = null;
    target.inputAmount = null;
  }
}
