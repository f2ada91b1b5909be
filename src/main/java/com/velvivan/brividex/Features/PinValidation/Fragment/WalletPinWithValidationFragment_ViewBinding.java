/*
 * The constructor looks up walletPinEditText and casts it to CirclePinField, so a missing view or
 * one of another type fails there. After the lookup the constructor throws a NullPointerException,
 * so no binding object is ever returned. unbind throws IllegalStateException on every call.
 */
package com.velvivan.brividex.Features.PinValidation.Fragment;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CirclePinEdittext.CirclePinField;

import butterknife.internal.Utils;

public class WalletPinWithValidationFragment_ViewBinding implements Unbinder {
  public WalletPinWithValidationFragment_ViewBinding(final WalletPinWithValidationFragment target, View source) {
    final CirclePinField field = Utils.castView(Utils.findRequiredView(source, R.id.walletPinEditText, "field 'pinEdTxt'"), R.id.walletPinEditText, "field 'pinEdTxt'", CirclePinField.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared." );
  }
}
