package com.velvivan.brividex.Views.Fragments.CustomerRegister;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

import app.ui.click.c_2;

public class MPINFragment_ViewBinding implements Unbinder {
  public MPINFragment target;

  public MPINFragment_ViewBinding(MPINFragment target, View source) {
    this.target = target;

    target.walletPinOkBtn = c_2.a(c_2.b(source, R.id.walletPinOkBtn, "field 'walletPinOkBtn'"), R.id.walletPinOkBtn, "field 'walletPinOkBtn'", IMERedButton.class);
    target.walletPinEditText = c_2.a(c_2.b(source, R.id.walletPinEditText, "field 'walletPinEditText'"), R.id.walletPinEditText, "field 'walletPinEditText'", EditText.class);
    target.walletPinEditTextConfirm = c_2.a(c_2.b(source, R.id.walletPinEditTextConfirm, "field 'walletPinEditTextConfirm'"), R.id.walletPinEditTextConfirm, "field 'walletPinEditTextConfirm'", EditText.class);
  }

  @Override
  public void a() {
    MPINFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.walletPinOkBtn = null;
    target.walletPinEditText = null;
    target.walletPinEditTextConfirm = null;
  }
}
