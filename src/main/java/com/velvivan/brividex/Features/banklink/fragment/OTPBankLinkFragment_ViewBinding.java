/*
 * Binds OTPBankLinkFragment's annotated fields and its click handler to the inflated view. The
 * constructor looks up each required id, checks and casts its type, and assigns it to the
 * fragment. It also attaches debounced listeners that forward to onViewClicked. unbind reverses
 * the work by clearing the fields and listeners, and it works only once per instance.
 */
package com.velvivan.brividex.Features.banklink.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexOTPEntryEditText;

public class OTPBankLinkFragment_ViewBinding implements Unbinder {
  public OTPBankLinkFragment target;

  /**
   * Kept only so unbind can detach its listener; the timer text is never stored on the fragment.
   */
  public View tvTimerTextView;

  public View fabView;

  public OTPBankLinkFragment_ViewBinding(OTPBankLinkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has another type; the quoted text names the field in that error.
    target.desc = Utils.castView(Utils.findRequiredView(source, R.id.desc, "field 'desc'"), R.id.desc, "field 'desc'", TextView.class);
    target.ivBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.otpPinEntry = Utils.castView(Utils.findRequiredView(source, R.id.otp_pin_entry, "field 'otpPinEntry'"), R.id.otp_pin_entry, "field 'otpPinEntry'", BriviDexOTPEntryEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_timer_text, "field 'tvTimerText' and method 'onViewClicked'");
    // The cast result is discarded and serves only to check that the view is a TextView.
    Utils.castView(view, R.id.tv_timer_text, "field 'tvTimerText'", TextView.class);
    tvTimerTextView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OTPBankLinkFragment target = this.target;
    // A second call throws because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.ivBack = null;
    target.otpPinEntry = null;
    target.rootLayout = null;
    target.fab = null;

    // Removing the listeners drops the anonymous classes that keep a reference to the fragment
    // through target.
    tvTimerTextView.setOnClickListener(null);
    tvTimerTextView = null;
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
