/*
 * Binds three BillDetailsFragment fields to views in the given root and gives a separate
 * root_container view an empty debounced click listener. That view is checked to be a LinearLayout
 * but is not stored on the fragment. The binder keeps it only so that unbind can detach the
 * listener; unbind clears all bound fields and may run once.
 */
package com.velvivan.brividex.Features.Electricity.VIew.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import app.ui.click.DebouncedClickListener;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

public class BillDetailsFragment_ViewBinding implements Unbinder {
  public BillDetailsFragment target;

  public View rootContainerView;

  @UiThread
  public BillDetailsFragment_ViewBinding(final BillDetailsFragment target, View source) {
    this.target = target;

    target.neaBillRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.neaBillRecyclerView, "field 'neaBillRecyclerView'"), R.id.neaBillRecyclerView, "field 'neaBillRecyclerView'", RecyclerView.class);
    target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'", NunitoSemiBoldTextView.class);
    View view;
    // A listener with an empty body still makes the view clickable, so taps on it are absorbed.
    view = Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer' and method 'onViewClicked'");
    Utils.castView(view, R.id.root_container, "field 'rootContainer'", LinearLayout.class);
    rootContainerView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
      }
    });
    target.rlRootContainer = Utils.castView(Utils.findRequiredView(source, R.id.rl_root_container, "field 'rlRootContainer'"), R.id.rl_root_container, "field 'rlRootContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailsFragment target = this.target;
    // Calling unbind twice throws here, because target was nulled the first time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.neaBillRecyclerView = null;
    target.tvAmount = null;
    target.rlRootContainer = null;

    // Detached after the fields are cleared, since this view reference lives in the binder, not in
    // the fragment.
    rootContainerView.setOnClickListener(null);
    rootContainerView = null;
  }
}
