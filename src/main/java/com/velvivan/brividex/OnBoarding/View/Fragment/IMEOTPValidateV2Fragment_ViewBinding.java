/*
 * Binds the OTP validation fragment's views from an inflated layout into its public fields. Taps
 * on the floating button and on the resend text both go to the fragment's single onViewClicked,
 * which must tell them apart by view id. Each lookup uses findRequiredView, so a layout that lacks
 * any listed id fails while this object is being built. The two clickable views are kept here
 * because unbind needs them to detach their listeners after the target's own fields are nulled.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexOTPEntryEditText;

public class IMEOTPValidateV2Fragment_ViewBinding implements Unbinder {
  public IMEOTPValidateV2Fragment target;

  public View viewFab;

  public View viewResend;

  public IMEOTPValidateV2Fragment_ViewBinding(final IMEOTPValidateV2Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
    target.rootLayout = Utils.castView(view, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = Utils.castView(view, R.id.desc, "field 'desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    viewFab = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap on the button is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.otp_pin_entry, "field 'otpPinEntry'");
    target.otpPinEntry = Utils.castView(view, R.id.otp_pin_entry, "field 'otpPinEntry'", BriviDexOTPEntryEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'onViewClicked'");
    target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
    viewResend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timer_text, "field 'tvTimerText'");
    target.tvTimerText = Utils.castView(view, R.id.tv_timer_text, "field 'tvTimerText'", TextView.class);
    // tv_timer is looked up and type-checked but not stored on the target
    view = Utils.findRequiredView(source, R.id.tv_timer, "field 'tvTimer'");
    Utils.castView(view, R.id.tv_timer, "field 'tvTimer'", TextView.class);
  }

  @Override
  public void unbind() {
    IMEOTPValidateV2Fragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.desc = null;
    target.fab = null;
    target.otpPinEntry = null;
    target.tvResend = null;
    target.tvTimerText = null;
    // Listeners are removed through the stored views rather than the target's fields, which were
    // just cleared; this drops the anonymous listeners' reference to the fragment.
    viewFab.setOnClickListener(null);
    viewFab = null;
    viewResend.setOnClickListener(null);
    viewResend = null;
  }
}
