/*
 * Binds the ready-to-use fragment. It stores the required root container on the target and
 * attaches debounced listeners to the manage-card and not-now buttons. Both listeners call the
 * same onClick, which tells the buttons apart by id. unbind clears the container field, detaches
 * both listeners and fails if run twice.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class PhysicalCardReadyToUseFragment_ViewBinding implements Unbinder {
  public PhysicalCardReadyToUseFragment target;

  public View manageCardView;

  public View notNowView;

  @UiThread
  public PhysicalCardReadyToUseFragment_ViewBinding(PhysicalCardReadyToUseFragment target,
      View source) {
    this.target = target;

    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    View view;
    // The buttons are not stored on the fragment; manageCardView and notNowView keep them only so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_manage_card, "method 'onClick'");
    manageCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_now, "method 'onClick'");
    notNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PhysicalCardReadyToUseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // container is the only bound field, so it is the one target field to null.
    target.container = null;

    manageCardView.setOnClickListener(null);
    manageCardView = null;
    notNowView.setOnClickListener(null);
    notNowView = null;
  }
}
