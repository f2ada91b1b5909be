/*
 * Wires a CardListFragment to its inflated layout. The constructor looks up each view by ID, casts
 * it to the expected widget type, stores it on the fragment's fields and attaches a click handler
 * to the proceed button; unbind later reverses this. The constructor must run before the fragment
 * touches any bound field, and unbind may run only once.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;


import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CardListFragment_ViewBinding implements Unbinder {
  public CardListFragment target;

  public View proceedBtnView;

  /**
   * Utils.findRequiredView throws if an ID is absent from source, and castView throws if the view
   * is another type, so a layout change fails here instead of showing up later as a null field.
   */
  public CardListFragment_ViewBinding(final CardListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPaySourceRecyclerView, "field 'recyclerView'"), R.id.suggestedPaySourceRecyclerView, "field 'recyclerView'", RecyclerView.class);
    // The proceed layout and the amount wrapper are looked up and cast only to check that they
    // exist with the right type; neither is kept.
    view = Utils.findRequiredView(source, R.id.proceedBottomLayout, "field 'proceedBottomLayout'");
    Utils.castView(view, R.id.proceedBottomLayout, "field 'proceedBottomLayout'", LinearLayout.class);
    target.amount = Utils.castView(Utils.findRequiredView(source, R.id.addMoneyAmountEdTxt, "field 'amount'"), R.id.addMoneyAmountEdTxt, "field 'amount'", EditText.class);
    Utils.castView(Utils.findRequiredView(source, R.id.addMoneyAmountWrapper, "field 'amountWrapper'"), R.id.addMoneyAmountWrapper, "field 'amountWrapper'", TextInputLayout.class);
    target.denoRecycler = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPayAmountRecyclerView, "field 'denoRecycler'"), R.id.suggestedPayAmountRecyclerView, "field 'denoRecycler'", RecyclerView.class);
    target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    view = Utils.findRequiredView(source, R.id.proceedBtn, "field 'proceedBtn' and method 'onProceedClicked'");
    target.proceedBtn = Utils.castView(view, R.id.proceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
    proceedBtnView = view;
    // Clicks go straight to the fragment's listener with no arguments, and the debouncing base
    // class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.listener.openCompletionScreen(null);
      }
    });
  }

  @Override
  public void unbind() {
    CardListFragment target = this.target;
    // Clearing target first makes a second unbind throw; removing the listener drops the anonymous
    // handler that captured the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.amount = null;
    target.denoRecycler = null;
    target.inputAmount = null;
    target.proceedBtn = null;

    proceedBtnView.setOnClickListener(null);
    proceedBtnView = null;
  }
}
