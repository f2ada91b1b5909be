/*
 * Connects the user-input fragment to its layout. The constructor finds each required view in
 * source, checks its type, and assigns inputBranch, inputCustomerid, favLayout, recentContainer
 * and proceedBtn on the fragment. It routes clicks on the fab view to onViewClicked. unbind clears
 * those fields, removes the click listener, and throws if the bindings were already cleared.
 */
package com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class NepalMimevelSansthaUserInputFragment_ViewBinding implements Unbinder {
  public NepalMimevelSansthaUserInputFragment target;

  /**
   * Kept so unbind can remove the click listener from the fab view.
   */
  public View viewProceed;

  public NepalMimevelSansthaUserInputFragment_ViewBinding(
      final NepalMimevelSansthaUserInputFragment target, View source) {
    this.target = target;

    View view;
    target.inputBranch = Utils.castView(Utils.findRequiredView(source, R.id.input_branch, "field 'inputBranch'"), R.id.input_branch, "field 'inputBranch'", CustomMaterialInput.class);
    target.inputCustomerid = Utils.castView(Utils.findRequiredView(source, R.id.input_customerid, "field 'inputCustomerid'"), R.id.input_customerid, "field 'inputCustomerid'", CustomMaterialInput.class);
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'proceedBtn' and method 'onViewClicked'");
    // The fab is both a stored field and a click target, so the same looked-up view is cast to
    // CustomFloatingButton and assigned.
    target.proceedBtn = Utils.castView(view, R.id.fab, "field 'proceedBtn'", CustomFloatingButton.class);
    viewProceed = view;
    // Repeated clicks within the same frame are ignored, so one tap sends a single bill lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NepalMimevelSansthaUserInputFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputBranch = null;
    target.inputCustomerid = null;
    target.favLayout = null;
    target.recentContainer = null;
    target.proceedBtn = null;

    // Removing the listener stops the fab view from holding the fragment after the bindings are
    // cleared.
    viewProceed.setOnClickListener(null);
    viewProceed = null;
  }
}
