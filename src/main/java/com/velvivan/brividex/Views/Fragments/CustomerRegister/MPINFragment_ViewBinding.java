/*
 * Looks up MPINFragment's OK button and two PIN fields in the inflated layout by id, casts each to
 * its field type, and nulls them again on unbind.
 */
package com.velvivan.brividex.Views.Fragments.CustomerRegister;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

import butterknife.internal.Utils;

public class MPINFragment_ViewBinding implements Unbinder {
  public MPINFragment target;

  public MPINFragment_ViewBinding(MPINFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, and castView throws if the view has
    // another type; the quoted field name goes into that error.
    target.walletPinOkBtn = Utils.castView(Utils.findRequiredView(source, R.id.walletPinOkBtn, "field 'walletPinOkBtn'"), R.id.walletPinOkBtn, "field 'walletPinOkBtn'", IMERedButton.class);
    target.walletPinEditText = Utils.castView(Utils.findRequiredView(source, R.id.walletPinEditText, "field 'walletPinEditText'"), R.id.walletPinEditText, "field 'walletPinEditText'", EditText.class);
    target.walletPinEditTextConfirm = Utils.castView(Utils.findRequiredView(source, R.id.walletPinEditTextConfirm, "field 'walletPinEditTextConfirm'"), R.id.walletPinEditTextConfirm, "field 'walletPinEditTextConfirm'", EditText.class);
  }

  @Override
  public void unbind() {
    MPINFragment target = this.target;
    // A second unbind finds target already null and throws, so a binding can be cleared only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first stops this binder from holding the fragment after unbinding.
    this.target = null;

    target.walletPinOkBtn = null;
    target.walletPinEditText = null;
    target.walletPinEditTextConfirm = null;
  }
}
