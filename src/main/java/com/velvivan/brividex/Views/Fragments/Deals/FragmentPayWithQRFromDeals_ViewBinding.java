/*
 * Binds FragmentPayWithQRFromDeals' manual-entry button and routes its clicks, debounced, to
 * onViewClicked. The view is also kept in btnEnterManuallyView, so unbind can remove the listener
 * after nulling the target's field.
 */
package com.velvivan.brividex.Views.Fragments.Deals;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButtonV2;

/**
 * Binds the manual-entry button and its click (onViewClicked) by resource id. unbind() undoes
 * this and may run only once.
 */
public class FragmentPayWithQRFromDeals_ViewBinding implements Unbinder {
  public FragmentPayWithQRFromDeals target;

  /**
   * Kept because target.btnEnterManually is nulled before the listener is removed.
   */
  public View btnEnterManuallyView;

  public FragmentPayWithQRFromDeals_ViewBinding(FragmentPayWithQRFromDeals target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.btn_enter_manually, "field 'btnEnterManually' and method 'onViewClicked'");
    target.btnEnterManually = Utils.castView(view, R.id.btn_enter_manually, "field 'btnEnterManually'", IMERedButtonV2.class);
    btnEnterManuallyView = view;
    // Repeated taps are ignored until the first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPayWithQRFromDeals target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEnterManually = null;

    btnEnterManuallyView.setOnClickListener(null);
    btnEnterManuallyView = null;
  }
}
