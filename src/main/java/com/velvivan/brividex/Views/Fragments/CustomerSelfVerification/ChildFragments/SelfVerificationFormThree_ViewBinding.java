/*
 * Binds views for SelfVerificationFormThree. The constructor requires a LinearLayout with id
 * benificaryLayout in the source view, and unbind throws IllegalStateException on every call.
 */
package com.velvivan.brividex.Views.Fragments.CustomerSelfVerification.ChildFragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class SelfVerificationFormThree_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }

  public SelfVerificationFormThree_ViewBinding(SelfVerificationFormThree target, View source) {
    // findRequiredView throws when source has no R.id.benificaryLayout view, and castView throws
    // when that view is not a LinearLayout; both name field benificaryNameLayout.
    LinearLayout layout = Utils.castView(Utils.findRequiredView(source, R.id.benificaryLayout, "field 'benificaryNameLayout'"), R.id.benificaryLayout, "field 'benificaryNameLayout'", LinearLayout.class);
    throw null;
  }
}
