package app.ui.base;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Run this only after the view has been measured, because before that getMeasuredHeight is 0. The
 * parent must use CoordinatorLayout params, or the casts fail.
 */
public final class BottomSheetExpandTask implements Runnable {
  public final View view;
  
  public BottomSheetExpandTask(View view) {
    this.view = view;
  }
  
  @Override
  public final void run() {
    View view = this.view;
    // Size the parent's bottom sheet to the measured height of this view.
    ((BottomSheetBehavior)((CoordinatorLayout.LayoutParams)((View)view.getParent()).getLayoutParams()).getBehavior())
        .setPeekHeight(view.getMeasuredHeight());
  }
}
