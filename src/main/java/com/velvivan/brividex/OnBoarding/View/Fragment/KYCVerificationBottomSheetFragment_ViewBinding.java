/*
 * Wires the bottom-sheet fragment to its inflated layout in the ButterKnife style. The constructor
 * looks up each required view and routes taps on skip, verify-now and close to
 * target.onViewClicked through debouncing listeners. It also writes desc_one into target.descOne.
 * The clickable views are kept in fields so unbind can detach their listeners.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class KYCVerificationBottomSheetFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind. A later call sees null and throws.
   */
  public KYCVerificationBottomSheetFragment target;

  public View skipVerificationView;

  public View verifyNowView;

  public View closeView;

  public KYCVerificationBottomSheetFragment_ViewBinding(
      final KYCVerificationBottomSheetFragment target, View source) {
    this.target = target;

    View view;
    // Throws if tv_skip_verification is absent, with the quoted text in its message.
    view = Utils.findRequiredView(source, R.id.tv_skip_verification, "field 'tvSkipVerification' and method 'onViewClicked'");
    // Checks only that the view is a TextView. The result is not stored because the fragment has
    // no field for it.
    Utils.castView(view, R.id.tv_skip_verification, "field 'tvSkipVerification'", TextView.class);
    skipVerificationView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one press reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify_now, "field 'tvVerifyNow' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_verify_now, "field 'tvVerifyNow'", TextView.class);
    verifyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The only field written into the fragment. It is required, so a layout without desc_one fails
    // here.
    target.descOne = Utils.findRequiredViewAsType(source, R.id.desc_one, "field 'descOne'", TextView.class);
    // The close view is not type-checked, because only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KYCVerificationBottomSheetFragment target = this.target;
    // Prevents a second unbind from touching the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descOne = null;

    // Clearing each listener drops the anonymous class's hold on the fragment.
    skipVerificationView.setOnClickListener(null);
    skipVerificationView = null;
    verifyNowView.setOnClickListener(null);
    verifyNowView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
