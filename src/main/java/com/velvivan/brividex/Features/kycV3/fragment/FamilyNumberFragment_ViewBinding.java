/*
 * Binds FamilyNumberFragment's count text, seek bar and fab, and routes taps on both the fab and
 * the close icon to the fragment's onViewClicked, which tells them apart by view id. Each listener
 * is a DebouncingOnClickListener, so rapid repeated taps are dropped. unbind clears the fragment's
 * fields and detaches both listeners, and it can run only once.
 */
package com.velvivan.brividex.Features.kycV3.fragment;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class FamilyNumberFragment_ViewBinding implements Unbinder {
  public FamilyNumberFragment target;

  public View fabView;

  /**
   * The close icon has no field on the fragment, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  public View closeView;

  public FamilyNumberFragment_ViewBinding(final FamilyNumberFragment target, View source) {
    this.target = target;

    View view;
    target.familyNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_familyNumber, "field 'familyNumber'"), R.id.tv_familyNumber, "field 'familyNumber'", TextView.class);
    target.seekBar = Utils.castView(Utils.findRequiredView(source, R.id.seekBar, "field 'seekBar'"), R.id.seekBar, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A missing iv_close fails binding with IllegalStateException, just like the other required
    // views.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.familyNumber = null;
    target.seekBar = null;
    target.fab = null;

    fabView.setOnClickListener(null);
    fabView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
