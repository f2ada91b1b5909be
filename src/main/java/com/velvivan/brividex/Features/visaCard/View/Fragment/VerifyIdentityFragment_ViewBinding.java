/*
 * Attaches debounced click listeners to the verify-identity and not-now buttons, both forwarding
 * to onViewClicked. The fragment has no bound fields, so nothing is assigned on it. The two views
 * are kept so that unbind can detach their listeners.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class VerifyIdentityFragment_ViewBinding implements Unbinder {
  public VerifyIdentityFragment target;

  public View verifyIdentityView;

  public View notNowView;

  @UiThread
  public VerifyIdentityFragment_ViewBinding(VerifyIdentityFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_verify_identity, "method 'onViewClicked'");
    verifyIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_now, "method 'onViewClicked'");
    notNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Checks and clears the target field directly; a second call throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listener removal comes after the null check, so a repeated unbind never reaches these
    // already-null view fields.
    verifyIdentityView.setOnClickListener(null);
    verifyIdentityView = null;
    notNowView.setOnClickListener(null);
    notNowView = null;
  }
}
