/*
 * Binds the `recyclerView` field of a `ServicesBottomSheetDialogFragment` to the view with id
 * `recyclerView` inside the given root, and clears that field on unbind. `findRequiredView` throws
 * if the layout has no such id.
 */
package com.velvivan.brividex.Features.TransactionHistory.View.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class ServicesBottomSheetDialogFragment_ViewBinding implements Unbinder {
  public ServicesBottomSheetDialogFragment target;

  public ServicesBottomSheetDialogFragment_ViewBinding(ServicesBottomSheetDialogFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServicesBottomSheetDialogFragment target = this.target;
    // A second `unbind` call fails here, because the first call already set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
