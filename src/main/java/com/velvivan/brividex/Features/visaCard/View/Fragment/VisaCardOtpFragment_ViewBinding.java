/*
 * Binding for the OTP fragment that requires a ConstraintLayout with id root_layout. Its
 * constructor never returns an instance, and unbind always throws IllegalStateException.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class VisaCardOtpFragment_ViewBinding implements Unbinder {

  @UiThread
  public VisaCardOtpFragment_ViewBinding(VisaCardOtpFragment target, View source) {
    // A missing root_layout, or one of the wrong class, fails in this lookup; otherwise the throw
    // below raises NullPointerException.
    ConstraintLayout rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    // binding always fails once the view has been looked up
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
