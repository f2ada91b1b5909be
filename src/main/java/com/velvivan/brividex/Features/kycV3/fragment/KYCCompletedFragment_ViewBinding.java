/*
 * Binds KYCCompletedFragment's title and fab, and routes taps on the fab and the info icon to the
 * fragment's onViewClicked through debouncing listeners. unbind clears the fields and detaches
 * both listeners, and it throws if called a second time.
 */
package com.velvivan.brividex.Features.kycV3.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class KYCCompletedFragment_ViewBinding implements Unbinder {
  public KYCCompletedFragment target;

  public View fabView;

  /**
   * The info icon has no field on the fragment, so this is the only reference unbind can use to
   * detach its listener.
   */
  public View infoView;

  public KYCCompletedFragment_ViewBinding(final KYCCompletedFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_info is required: a layout without it fails binding with IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_info, "method 'onViewClicked'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    KYCCompletedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.fab = null;

    fabView.setOnClickListener(null);
    fabView = null;
    infoView.setOnClickListener(null);
    infoView = null;
  }
}
