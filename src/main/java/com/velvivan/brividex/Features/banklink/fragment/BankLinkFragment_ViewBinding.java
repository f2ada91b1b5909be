/*
 * Binds the link form of BankLinkFragment, starting with the account first-name TextInputLayout
 * found by id.
 */
package com.velvivan.brividex.Features.banklink.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;

public class BankLinkFragment_ViewBinding implements Unbinder {
  @SuppressLint("ResourceType")
  @UiThread
  public BankLinkFragment_ViewBinding(BankLinkFragment target, View source) {
    // The result is held only in a local variable, since BankLinkFragment declares no field for
    // it; the lookup still fails with an error naming 'accFirstNameWrapper' if the id is missing.
    TextInputLayout accFirstNameWrapper = Utils.castView(Utils.findRequiredView(source, R.id.linkBankAccFirstNameWrapper, "field 'accFirstNameWrapper'"), R.id.linkBankAccFirstNameWrapper, "field 'accFirstNameWrapper'", TextInputLayout.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
