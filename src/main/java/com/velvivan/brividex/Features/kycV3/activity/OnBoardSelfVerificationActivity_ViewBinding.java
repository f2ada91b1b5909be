/*
 * Copies nine views from a layout root onto fields of OnBoardSelfVerificationActivity and sends
 * clicks on the proceed button to activity.onViewClicked. The button view is kept in its own field
 * so that unbind can remove the click listener after the activity's fields are cleared.
 * Construction must come first, and unbind may run only once, since a second call throws.
 */
package com.velvivan.brividex.Features.kycV3.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CircleProgressBar;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OnBoardSelfVerificationActivity_ViewBinding implements Unbinder {
  public OnBoardSelfVerificationActivity activity;

  /**
   * A separate reference is needed because unbind clears activity.fabProceed but still has to
   * reach the button to remove its listener.
   */
  public View fabProceedView;

  public OnBoardSelfVerificationActivity_ViewBinding(final OnBoardSelfVerificationActivity activity, View source) {
    this.activity = activity;

    View view;
    // One lookup serves both the field and the click handler, so the description mentions both; a
    // missing fab_proceed throws before any field is set.
    view = Utils.findRequiredView(source, R.id.fab_proceed, "field 'fabProceed' and method 'onViewClicked'");
    activity.fabProceed = Utils.castView(view, R.id.fab_proceed, "field 'fabProceed'", CustomFloatingButton.class);
    fabProceedView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // normally calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked();
      }
    });
    activity.tvStep = Utils.castView(Utils.findRequiredView(source, R.id.tv_step, "field 'tvStep'"), R.id.tv_step, "field 'tvStep'", TextView.class);
    activity.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
    activity.icBack = Utils.castView(Utils.findRequiredView(source, R.id.ic_back, "field 'icBack'"), R.id.ic_back, "field 'icBack'", ImageView.class);
    // The progressBar field is bound from id view7, and that view must be a CircleProgressBar or
    // castView throws.
    activity.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.view7, "field 'progressBar'"), R.id.view7, "field 'progressBar'", CircleProgressBar.class);
    activity.icInfo = Utils.castView(Utils.findRequiredView(source, R.id.ic_info, "field 'icInfo'"), R.id.ic_info, "field 'icInfo'", ImageView.class);
    activity.layoutStepProgress = Utils.castView(Utils.findRequiredView(source, R.id.layout_step_progress, "field 'layoutStepProgress'"), R.id.layout_step_progress, "field 'layoutStepProgress'", ConstraintLayout.class);
    activity.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OnBoardSelfVerificationActivity activity = this.activity;
    // A null activity means unbind has already run, so the repeat call fails loudly.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.fabProceed = null;
    activity.tvStep = null;
    activity.tvTitle = null;
    activity.tvDesc = null;
    activity.icBack = null;
    activity.progressBar = null;
    activity.icInfo = null;
    activity.layoutStepProgress = null;
    activity.rootLayout = null;

    // The constructor always sets fabProceedView, so it is non-null on the first unbind. Detaching
    // the listener stops later clicks from calling into an activity whose views are gone.
    fabProceedView.setOnClickListener(null);
    fabProceedView = null;
  }
}
