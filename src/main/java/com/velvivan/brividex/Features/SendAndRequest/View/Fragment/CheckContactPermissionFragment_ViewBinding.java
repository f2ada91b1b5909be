/*
 * Connects the contact-permission layout to CheckContactPermissionFragment. The No, OK and root
 * views each get a debouncing click listener that forwards to onViewClicked, and the views are
 * kept so unbind can detach them. Views are looked up once, in the constructor on the UI thread,
 * and unbind may run only once.
 */
package com.velvivan.brividex.Features.SendAndRequest.View.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class CheckContactPermissionFragment_ViewBinding implements Unbinder {
  public CheckContactPermissionFragment target;

  public View tvNoView;
  public View tvOkView;
  public View rootView;

  @UiThread
  public CheckContactPermissionFragment_ViewBinding(final CheckContactPermissionFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    // the cast only checks the view type; no field keeps it
    Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // root is bound only for its clicks, so it is not cast to any widget type.
    view = Utils.findRequiredView(source, R.id.root, "method 'onViewClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because the first unbind clears target, a second call throws here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The click listeners capture the constructor's target parameter, not the field. Clearing
    // target alone would not stop clicks reaching the fragment, so each listener is removed here.
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
