/*
 * Looks up the load-more button in the row view and throws if the id is missing or the view is not
 * an IMERedButton. unbind sets the button field back to null.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

public class LoadMoreItemViewHolder_ViewBinding implements Unbinder {
  public LoadMoreItemViewHolder target;

  public LoadMoreItemViewHolder_ViewBinding(LoadMoreItemViewHolder target, View source) {
    this.target = target;

    target.btn_load_more = Utils.castView(Utils.findRequiredView(source, R.id.btn_load_more, "field 'btn_load_more'"), R.id.btn_load_more, "field 'btn_load_more'", IMERedButton.class);
  }

  @Override
  public void unbind() {
    LoadMoreItemViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_load_more = null;
  }
}
