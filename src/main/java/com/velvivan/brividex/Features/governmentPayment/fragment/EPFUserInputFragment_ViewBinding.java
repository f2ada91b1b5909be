package com.velvivan.brividex.Features.governmentPayment.fragment;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import app.ui.click.c_2;

/**
 * Constructing this binding always throws after the lookup below, so no instance is ever created.
 */
public class EPFUserInputFragment_ViewBinding implements Unbinder {
  public EPFUserInputFragment_ViewBinding(EPFUserInputFragment target, View source) {
    // The lookup runs first, so a missing root_layout view fails with its own message.
    CoordinatorLayout rootLayout = c_2.a(c_2.b(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    // The fragment has no field to hold the view, so binding never completes.
    throw null;
  }

  /**
   * No instance can exist, so this only reports cleared bindings.
   */
  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
