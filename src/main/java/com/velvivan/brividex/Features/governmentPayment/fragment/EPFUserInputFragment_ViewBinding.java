/*
 * Binding for EPFUserInputFragment: the constructor checks that the layout holds a
 * CoordinatorLayout with id root_layout, failing on a missing or wrongly typed view.
 */
package com.velvivan.brividex.Features.governmentPayment.fragment;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class EPFUserInputFragment_ViewBinding implements Unbinder {
  public EPFUserInputFragment_ViewBinding(EPFUserInputFragment target, View source) {
    CoordinatorLayout rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    // The fragment has no field to hold the view, so binding never completes.
    throw null;
  }

  @Override
  public void unbind() {
    // No instance is ever built, so there is nothing to clear.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
