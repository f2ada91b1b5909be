/*
 * Binds views for SelfVerificationFormOne. The constructor requires a BriviDexEditText with id dob
 * in the source view, and unbind throws IllegalStateException on every call.
 */
package com.velvivan.brividex.Views.Fragments.CustomerSelfVerification.ChildFragments;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import butterknife.internal.Utils;

public class SelfVerificationFormOne_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }

  public SelfVerificationFormOne_ViewBinding(SelfVerificationFormOne target, View source) {
    // findRequiredView throws when source has no R.id.dob view, and castView throws when the view
    // is not a BriviDexEditText; both messages name field dobEdt.
    BriviDexEditText text = Utils.castView(Utils.findRequiredView(source, R.id.dob, "field 'dobEdt'"), R.id.dob, "field 'dobEdt'", BriviDexEditText.class);
    throw null;
  }
}
