/*
 * Binds the title TextView and RecyclerView of OptionBottomSheetFragment by id, failing if either
 * is missing or of another type, and sets both fields to null in unbind. The stored target is the
 * only state. It is cleared at the start of unbind, so a second unbind throws instead of running
 * twice.
 */
package com.velvivan.brividex.Views.Fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class OptionBottomSheetFragment_ViewBinding implements Unbinder {
  public OptionBottomSheetFragment target;

  public OptionBottomSheetFragment_ViewBinding(OptionBottomSheetFragment target, View source) {
    this.target = target;

    // Lookups run in order, so a layout that lacks tv_title fails before rv_generic_list is
    // checked.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvGenericList = Utils.castView(Utils.findRequiredView(source, R.id.rv_generic_list, "field 'rvGenericList'"), R.id.rv_generic_list, "field 'rvGenericList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OptionBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvGenericList = null;
  }
}
