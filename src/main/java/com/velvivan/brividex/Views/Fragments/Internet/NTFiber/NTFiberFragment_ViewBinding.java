/*
 * Binds the fragment's six annotated views by id when constructed and clears them again in unbind.
 * Each lookup uses ButterKnife's findRequiredView and castView, which throw if a view is missing
 * from the inflated layout or has the wrong type.
 */
package com.velvivan.brividex.Views.Fragments.Internet.NTFiber;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;

public class NTFiberFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  public NTFiberFragment target;

  /**
   * The source view must be the inflated fragment layout that contains all six ids.
   */
  public NTFiberFragment_ViewBinding(NTFiberFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'"), R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.internetFragmentProceedBtn, "field 'proceedBtn'"), R.id.internetFragmentProceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.inputUserId = Utils.castView(Utils.findRequiredView(source, R.id.input_user_id, "field 'inputUserId'"), R.id.input_user_id, "field 'inputUserId'", CustomMaterialInput.class);
    target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
  }

  /**
   * Nulls each bound field so the fragment holds no views after unbinding.
   */
  @Override
  public void unbind() {
    NTFiberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.proceedBtn = null;
    target.favLayout = null;
    target.recentContainer = null;
    target.inputUserId = null;
    target.inputAmount = null;
  }
}
