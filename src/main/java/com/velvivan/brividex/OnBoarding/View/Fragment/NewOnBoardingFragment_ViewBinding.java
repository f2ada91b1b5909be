/*
 * Binder for NewOnBoardingFragment. Its constructor requires that the inflated view contain an
 * ImageView with id iv_logo.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class NewOnBoardingFragment_ViewBinding implements Unbinder {
  public NewOnBoardingFragment_ViewBinding(NewOnBoardingFragment target, View source) {
    // findRequiredViewAsType throws if iv_logo is missing or is not an ImageView.
    ImageView logoImage = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'logoImage'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
