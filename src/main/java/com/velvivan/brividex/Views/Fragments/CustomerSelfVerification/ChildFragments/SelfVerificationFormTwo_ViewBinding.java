/*
 * Binds views for SelfVerificationFormTwo. The constructor requires a LinearLayout with id
 * ll_nepali in the source view, and unbind throws IllegalStateException on every call.
 */
package com.velvivan.brividex.Views.Fragments.CustomerSelfVerification.ChildFragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class SelfVerificationFormTwo_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }

  public SelfVerificationFormTwo_ViewBinding(SelfVerificationFormTwo target, View source) {
    // findRequiredView throws when source has no R.id.ll_nepali view, and castView throws when
    // that view is not a LinearLayout; both name field permanentAddess.
    LinearLayout layout = Utils.castView(Utils.findRequiredView(source, R.id.ll_nepali, "field 'permanentAddess'"), R.id.ll_nepali, "field 'permanentAddess'", LinearLayout.class);
    throw null;
  }
}
