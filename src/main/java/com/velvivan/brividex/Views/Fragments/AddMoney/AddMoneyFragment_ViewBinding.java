/*
 * Connects AddMoneyFragment's annotated fields to views in its inflated layout, looking up each
 * one by id and checking its type.
 */
package com.velvivan.brividex.Views.Fragments.AddMoney;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;

import butterknife.internal.Utils;

/**
 * Binds the five views by id on construction. unbind() clears them and may run only once.
 */
public class AddMoneyFragment_ViewBinding implements Unbinder {
  public AddMoneyFragment target;

  public AddMoneyFragment_ViewBinding(AddMoneyFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not of the given class.
    target.amountWrapper = Utils.castView(Utils.findRequiredView(source, R.id.addMoneyAmountWrapper, "field 'amountWrapper'"), R.id.addMoneyAmountWrapper, "field 'amountWrapper'", TextInputLayout.class);
    target.amountEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.addMoneyAmountEdTxt, "field 'amountEdTxt'"), R.id.addMoneyAmountEdTxt, "field 'amountEdTxt'", EditText.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'"), R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'", RecyclerView.class);
    // Kept as a plain View because the fragment only needs it for BottomSheetBehavior.from.
    target.bottomSheetProceedContainer = Utils.findRequiredView(source, R.id.addMoneyFragmentProceedContainer, "field 'bottomSheetProceedContainer'");
    target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.addMoneyProceedBtn, "field 'proceedBtn'"), R.id.addMoneyProceedBtn, "field 'proceedBtn'", Button.class);
  }



  @Override
  public void unbind() {
    AddMoneyFragment target = this.target;
    // Clearing the field before nulling the views makes a second unbind throw rather than repeat
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountWrapper = null;
    target.amountEdTxt = null;
    target.recyclerView = null;
    target.bottomSheetProceedContainer = null;
    target.proceedBtn = null;
  }
}
