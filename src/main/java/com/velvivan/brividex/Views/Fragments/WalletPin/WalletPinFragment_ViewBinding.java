/*
 * Binds WalletPinFragment's annotated fields to views in the inflated layout and attaches click
 * handlers until unbind releases them. The constructor looks up each required view by id, casts it
 * to the field's type and assigns it on the target. Three views also get debounced click
 * listeners: the touch overlay swallows taps, cancel triggers back navigation, and use-PIN
 * switches to PIN entry and cancels the fingerprint scan. unbind clears the fields and listeners
 * and may run only once.
 */
package com.velvivan.brividex.Views.Fragments.WalletPin;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CirclePinEdittext.CirclePinField;
import com.velvivan.brividex.Views.Utils.CustomPinKeyboard;

public class WalletPinFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public WalletPinFragment target;

  /**
   * The three listener views are kept only so that unbind can remove their click listeners.
   */
  public View touchLayoutView;

  public View cancelView;

  public View usePinView;

  public WalletPinFragment_ViewBinding(final WalletPinFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view is not of the field's class; the description string names the field in the message.
    target.pinEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.walletPinEditText, "field 'pinEdTxt'"), R.id.walletPinEditText, "field 'pinEdTxt'", CirclePinField.class);
    target.fingerprintLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_fingerLayout, "field 'fingerprintLayout'"), R.id.ln_fingerLayout, "field 'fingerprintLayout'", RelativeLayout.class);
    target.fingerprintIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_fingerprintIcon, "field 'fingerprintIcon'"), R.id.iv_fingerprintIcon, "field 'fingerprintIcon'", ImageView.class);
    target.fingerprintBottomSheet = Utils.castView(Utils.findRequiredView(source, R.id.fingerprintBottomSheet, "field 'fingerprintBottomSheet'"), R.id.fingerprintBottomSheet, "field 'fingerprintBottomSheet'", RelativeLayout.class);
    target.pinLayout = Utils.castView(Utils.findRequiredView(source, R.id.pinLayout, "field 'pinLayout'"), R.id.pinLayout, "field 'pinLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_touchLayout, "field 'touchLayout' and method 'onOutsideTouched'");
    target.touchLayout = Utils.castView(view, R.id.iv_touchLayout, "field 'touchLayout'", ImageView.class);
    touchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Touches outside the sheet are consumed without further action
      }
    });
    target.blankView = Utils.findRequiredView(source, R.id.blank_view, "field 'blankView'");
    target.fingerprintMesz = Utils.castView(Utils.findRequiredView(source, R.id.tv_fingerprintMesz, "field 'fingerprintMesz'"), R.id.tv_fingerprintMesz, "field 'fingerprintMesz'", TextView.class);
    target.keyboard = Utils.castView(Utils.findRequiredView(source, R.id.keyboard, "field 'keyboard'"), R.id.keyboard, "field 'keyboard'", CustomPinKeyboard.class);
    // tv_cancel and tv_usePIN have no fields on the fragment; they are looked up only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getActivity().onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usePIN, "method 'onUsePIN'");
    usePinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPinLayout();
        // showPinLayout leaves the scan running, so the signal is cancelled here. The null checks
        // cover a helper that never started a scan.
        if (target.fingerprintHelper.callback != null && target.fingerprintHelper.callback.cancellationSignal != null) {
          target.fingerprintHelper.callback.cancellationSignal.cancel();
        }
      }
    });
  }

  @Override
  public void unbind() {
    WalletPinFragment target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinEdTxt = null;
    target.fingerprintLayout = null;
    target.fingerprintIcon = null;
    target.fingerprintBottomSheet = null;
    target.pinLayout = null;
    target.touchLayout = null;
    target.blankView = null;
    target.fingerprintMesz = null;
    target.keyboard = null;

    // The anonymous listeners capture the target, so removing them stops these views from
    // referencing the fragment.
    touchLayoutView.setOnClickListener(null);
    touchLayoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    usePinView.setOnClickListener(null);
    usePinView = null;
  }
}
