/*
 * Looks up MPINVerifyFragment's OK button and PIN entry field by id, casts the entry to
 * BriviDexOTPEntryEditText, and nulls both fields on unbind.
 */
package com.velvivan.brividex.Views.Fragments.CustomerRegister;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexOTPEntryEditText;

import butterknife.internal.Utils;

public class MPINVerifyFragment_ViewBinding implements Unbinder {
  public MPINVerifyFragment target;

  public MPINVerifyFragment_ViewBinding(MPINVerifyFragment target, View source) {
    this.target = target;

    target.walletPinOkBtn = Utils.castView(Utils.findRequiredView(source, R.id.walletPinOkBtn, "field 'walletPinOkBtn'"), R.id.walletPinOkBtn, "field 'walletPinOkBtn'", IMERedButton.class);
    // castView throws if the view under this id in the layout is not that custom type, and names
    // the field in the message.
    target.walletPinEditText = Utils.castView(Utils.findRequiredView(source, R.id.walletPinEditText, "field 'walletPinEditText'"), R.id.walletPinEditText, "field 'walletPinEditText'", BriviDexOTPEntryEditText.class);
  }

  @Override
  public void unbind() {
    MPINVerifyFragment target = this.target;
    // Unbinding twice throws, since the first call leaves target null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.walletPinOkBtn = null;
    target.walletPinEditText = null;
  }
}
