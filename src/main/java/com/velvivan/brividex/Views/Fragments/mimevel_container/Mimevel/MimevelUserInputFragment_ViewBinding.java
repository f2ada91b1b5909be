/*
 * Construction looks up the required proceed container view (throwing if the id is absent), then
 * always ends in a NullPointerException from throw null. unbind always throws
 * IllegalStateException.
 */
package com.velvivan.brividex.Views.Fragments.mimevel_container.Mimevel;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class MimevelUserInputFragment_ViewBinding implements Unbinder {
  public MimevelUserInputFragment_ViewBinding(MimevelUserInputFragment target, View source) {

    Utils.findRequiredView(source, R.id.mimevelUserInputFragmentProceedContainer, "field 'bottomSheetProceedContainer'");
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
