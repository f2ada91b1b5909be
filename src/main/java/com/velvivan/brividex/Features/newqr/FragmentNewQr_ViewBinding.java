/*
 * Binds FragmentNewQr's bottom layout and routes clicks on the pay-to, my-QR-code and QR views to
 * its onViewClicked. unbind clears that field and detaches the listeners, and it throws if called
 * a second time.
 */
package com.velvivan.brividex.Features.newqr;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentNewQr_ViewBinding implements Unbinder {
  public FragmentNewQr target;

  /**
   * Held only so unbind can remove the listeners; these three views are not stored on the
   * fragment.
   */
  public View payToView;
  public View myQrCodeView;
  public View qrView;

  public FragmentNewQr_ViewBinding(final FragmentNewQr target, View source) {
    this.target = target;

    View view;
    target.rlBottomLayout = Utils.castView(Utils.findRequiredView(source, R.id.rl_bottom_layout, "field 'rlBottomLayout'"), R.id.rl_bottom_layout, "field 'rlBottomLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_to, "method 'onViewClicked'");
    payToView = view;
    // Debounced, so a quick repeated tap does not launch the transaction activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_qr_code, "method 'onViewClicked'");
    myQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qr, "method 'onViewClicked'");
    qrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentNewQr fragment = target;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    fragment.rlBottomLayout = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the fragment.
    payToView.setOnClickListener(null);
    payToView = null;
    myQrCodeView.setOnClickListener(null);
    myQrCodeView = null;
    qrView.setOnClickListener(null);
    qrView = null;
  }
}
