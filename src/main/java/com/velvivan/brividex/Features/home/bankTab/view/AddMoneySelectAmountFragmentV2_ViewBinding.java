/*
 * Binds the add-money amount screen's views to fields of an AddMoneySelectAmountFragmentV2 and
 * later clears them. The constructor finds each view by resource id inside the given source view,
 * checks its type and assigns it to the matching fragment field. unbind sets the same fields back
 * to null, so the fragment keeps no view references once its layout is gone. The constructor must
 * run before the fragment touches these fields, and unbind can succeed only once.
 */
package com.velvivan.brividex.Features.home.bankTab.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

public class AddMoneySelectAmountFragmentV2_ViewBinding implements Unbinder {
  public AddMoneySelectAmountFragmentV2 target;

  /**
   * findRequiredView fails when the layout lacks an id, so a field is never left null here.
   * castView then checks the view against the declared class. The quoted field name is what
   * appears in either failure message.
   */
  public AddMoneySelectAmountFragmentV2_ViewBinding(AddMoneySelectAmountFragmentV2 target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.castView(
        Utils.findRequiredView(source, R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'"), R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'", RecyclerView.class);
    // This container stays a plain View, so there is no castView type check for it.
    target.bottomSheetProceedContainer = Utils.findRequiredView(source, R.id.addMoneyFragmentProceedContainer, "field 'bottomSheetProceedContainer'");
    target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.addMoneyProceedBtn, "field 'proceedBtn'"), R.id.addMoneyProceedBtn, "field 'proceedBtn'", Button.class);
    target.linkedBankSelectImageView = Utils.castView(
        Utils.findRequiredView(source, R.id.linkedBankSelectImageView, "field 'linkedBankSelectImageView'"), R.id.linkedBankSelectImageView, "field 'linkedBankSelectImageView'", ImageView.class);
    target.linkedBankTitleTxtView = Utils.castView(
        Utils.findRequiredView(source, R.id.linkedBankTitleTxtView, "field 'linkedBankTitleTxtView'"), R.id.linkedBankTitleTxtView, "field 'linkedBankTitleTxtView'", TextView.class);
    target.linkedBankAccountHolderTxtView = Utils.castView(
        Utils.findRequiredView(source, R.id.linkedBankAccountHolderTxtView, "field 'linkedBankAccountHolderTxtView'"), R.id.linkedBankAccountHolderTxtView, "field 'linkedBankAccountHolderTxtView'", TextView.class);
    target.linkedBankAccountNoTxtView = Utils.castView(
        Utils.findRequiredView(source, R.id.linkedBankAccountNoTxtView, "field 'linkedBankAccountNoTxtView'"), R.id.linkedBankAccountNoTxtView, "field 'linkedBankAccountNoTxtView'", TextView.class);
    target.rootContainer = Utils.castView(Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'"), R.id.root_container, "field 'rootContainer'", LinearLayout.class);
    target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
  }

  @Override
  public void unbind() {
    AddMoneySelectAmountFragmentV2 target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
