/*
 * Connects a SyncContactPermissionFragment to its layout. The title and description views go into
 * the fragment's fields. The allow button and the "not now" text forward debounced clicks to
 * onViewClicked, and the root container gets a listener with an empty body. All three clickable
 * views are held so unbind can detach their listeners.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SyncContactPermissionFragment_ViewBinding implements Unbinder {
  public SyncContactPermissionFragment target;

  public View viewAllow;

  public View viewNotNow;

  public View viewRootContainer;

  public SyncContactPermissionFragment_ViewBinding(final SyncContactPermissionFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_allow, "field 'btnAllow' and method 'onViewClicked'");
    // Cast to TextView only so the layout must supply that type; the view is not stored on the
    // fragment.
    TextView btnAllow = Utils.castView(view, R.id.btn_allow, "field 'btnAllow'", TextView.class);
    viewAllow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_not_now, "method 'onViewClicked' and method 'onViewClicked'");
    viewNotNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The root container is required as well, and its listener lets it take taps that would
    // otherwise reach views behind the fragment.
    view = Utils.findRequiredView(source, R.id.rootContainer, "method 'onRootClicked'");
    viewRootContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Root container clicks are consumed without action.
      }
    });
  }

  @Override
  public void unbind() {
    SyncContactPermissionFragment target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;

    // Removing the listeners keeps late clicks from reaching the fragment after its fields are
    // nulled.
    viewAllow.setOnClickListener(null);
    viewAllow = null;
    viewNotNow.setOnClickListener(null);
    viewNotNow = null;
    viewRootContainer.setOnClickListener(null);
    viewRootContainer = null;
  }
}
