/*
 * Wires the success fragment's title and floating button, and routes button clicks to
 * onViewClicked through a debouncing listener. unbind clears both fields and detaches the
 * listener.
 */
package com.velvivan.brividex.Features.kycV3.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class KYCVerfiedSuccessFragment_ViewBinding implements Unbinder {
  public KYCVerfiedSuccessFragment target;

  /**
   * Kept here so unbind can remove the click listener after the target's fab field has been
   * nulled.
   */
  public View fabView;

  public KYCVerfiedSuccessFragment_ViewBinding(final KYCVerfiedSuccessFragment target, View source) {
    this.target = target;

    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    // The debouncing listener ignores further clicks until it re-enables, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    KYCVerfiedSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.fab = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
