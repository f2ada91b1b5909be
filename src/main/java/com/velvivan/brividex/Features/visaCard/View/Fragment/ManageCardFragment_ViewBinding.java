/*
 * Wires the manage-card fragment's two card options. Each is found as a required view, and the
 * physical one is also stored in clPhysicalCard. Both get a debounced click listener that forwards
 * to onViewClicked, which tells them apart by id. The clicked views are kept in fields so that
 * unbind can detach their listeners and drop the references after clearing the target.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class ManageCardFragment_ViewBinding implements Unbinder {
  public ManageCardFragment target;

  public View virtualCardView;

  public View physicalCardView;

  @UiThread
  public ManageCardFragment_ViewBinding(ManageCardFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_virtual_card, "field 'clVirtualCard' and method 'onViewClicked'");
    // looked up only to require the view type
    ConstraintLayout clVirtualCard = Utils.castView(view, R.id.cl_virtual_card, "field 'clVirtualCard'", ConstraintLayout.class);
    // The target has no field for the virtual option, so this is its only kept reference; unbind
    // needs it to remove the listener.
    virtualCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_physical_card, "field 'clPhysicalCard' and method 'onViewClicked'");
    target.clPhysicalCard = Utils.castView(view, R.id.cl_physical_card, "field 'clPhysicalCard'", ConstraintLayout.class);
    physicalCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ManageCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat call throws at the null check instead of touching
    // already-released views.
    this.target = null;

    target.clPhysicalCard = null;

    virtualCardView.setOnClickListener(null);
    virtualCardView = null;
    physicalCardView.setOnClickListener(null);
    physicalCardView = null;
  }
}
