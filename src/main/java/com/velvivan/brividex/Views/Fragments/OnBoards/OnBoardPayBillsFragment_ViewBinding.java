/*
 * Assigns the pay-bills fragment's three layouts and next image from the inflated view, and clears
 * those four fields on unbind. Each lookup uses the same id that the field's @BindView names, so
 * renaming an id in the layout has to change both places.
 */
package com.velvivan.brividex.Views.Fragments.OnBoards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class OnBoardPayBillsFragment_ViewBinding implements Unbinder {
  public OnBoardPayBillsFragment target;

  public OnBoardPayBillsFragment_ViewBinding(OnBoardPayBillsFragment target, View source) {
    this.target = target;

    target.linearLayoutPrimary = Utils.castView(Utils.findRequiredView(source, R.id.linearLayoutPrimary, "field 'linearLayoutPrimary'"), R.id.linearLayoutPrimary, "field 'linearLayoutPrimary'", LinearLayout.class);
    target.linearLayoutSecondary = Utils.castView(Utils.findRequiredView(source, R.id.linearLayoutSecondary, "field 'linearLayoutSecondary'"), R.id.linearLayoutSecondary, "field 'linearLayoutSecondary'", LinearLayout.class);
    target.linearLayoutThird = Utils.castView(Utils.findRequiredView(source, R.id.linearLayoutThird, "field 'linearLayoutThird'"), R.id.linearLayoutThird, "field 'linearLayoutThird'", LinearLayout.class);
    // img_button_next must be an ImageView here; any other view type under that id makes castView
    // throw.
    target.img_button_next = Utils.castView(Utils.findRequiredView(source, R.id.img_button_next, "field 'img_button_next'"), R.id.img_button_next, "field 'img_button_next'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnBoardPayBillsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above instead of nulling the
    // fields again.
    this.target = null;

    target.linearLayoutPrimary = null;
    target.linearLayoutSecondary = null;
    target.linearLayoutThird = null;
    target.img_button_next = null;
  }
}
