/*
 * Binds the success screen's views to RemittanceLoadMoneySuccessFragment and sends clicks on
 * rl_container, tv_see_receipt and btn_done to its onViewClicked; unbind undoes both.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RemittanceLoadMoneySuccessFragment_ViewBinding implements Unbinder {
  public RemittanceLoadMoneySuccessFragment target;

  /**
   * The three clickable views are stored here so unbind can remove their listeners later.
   */
  public View rlContainerView;

  public View tvSeeReceiptView;

  public View btnDoneView;

  @UiThread
  public RemittanceLoadMoneySuccessFragment_ViewBinding(
      final RemittanceLoadMoneySuccessFragment target, View source) {
    this.target = target;

    View view2;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    // This is a required lookup, so the layout must contain tv_short_name as a TextView or binding
    // throws.
    TextView tvShortName = Utils.findRequiredViewAsType(source, R.id.tv_short_name, "field 'tvShortName'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    // One lookup serves both the rlContainer field and the click wiring. The error message names
    // both so a missing id is easy to trace.
    view2 = Utils.findRequiredView(source, R.id.rl_container, "field 'rlContainer' and method 'onViewClicked'");
    target.rlContainer = Utils.castView(view2, R.id.rl_container, "field 'rlContainer'", TextView.class);
    rlContainerView = view2;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not run onViewClicked twice.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.tv_see_receipt, "method 'onViewClicked'");
    tvSeeReceiptView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.btn_done, "method 'onViewClicked'");
    btnDoneView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemittanceLoadMoneySuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.amount = null;
    target.rlContainer = null;

    // Each anonymous listener holds a reference to the fragment, so removing them stops the views
    // from keeping it alive after unbind.
    rlContainerView.setOnClickListener(null);
    rlContainerView = null;
    tvSeeReceiptView.setOnClickListener(null);
    tvSeeReceiptView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
