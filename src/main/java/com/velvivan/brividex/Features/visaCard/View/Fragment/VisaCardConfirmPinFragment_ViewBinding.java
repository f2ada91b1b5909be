package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexOTPEntryEditText;

/**
 * Requires an BriviDexOTPEntryEditText with id otp_pin_entry. Constructing this binding never
 * completes normally.
 */
public class VisaCardConfirmPinFragment_ViewBinding implements Unbinder {

  @UiThread
  public VisaCardConfirmPinFragment_ViewBinding(VisaCardConfirmPinFragment target, View source) {
    // A missing or wrongly typed view throws here first, before the later failure.
    BriviDexOTPEntryEditText otpPinEntry = Utils.castView(Utils.findRequiredView(source, R.id.otp_pin_entry, "field 'otpPinEntry'"), R.id.otp_pin_entry, "field 'otpPinEntry'", BriviDexOTPEntryEditText.class);
    // binding always fails once the view has been looked up
    throw null;
  }

  @Override
  public void unbind() {
    // Nothing is ever bound, so unbind always throws.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
