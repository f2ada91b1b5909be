/*
 * Binds the error list text view of an ErrorKYCDocumentFragment and clears it again on unbind,
 * failing with IllegalStateException if the view is missing or of the wrong type.
 */
package com.velvivan.brividex.Features.kycV3.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class ErrorKYCDocumentFragment_ViewBinding implements Unbinder {
  public ErrorKYCDocumentFragment target;

  public ErrorKYCDocumentFragment_ViewBinding(ErrorKYCDocumentFragment target, View source) {
    this.target = target;

    target.errorList = Utils.castView(Utils.findRequiredView(source, R.id.error_list, "field 'errorList'"), R.id.error_list, "field 'errorList'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorKYCDocumentFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorList = null;
  }
}
