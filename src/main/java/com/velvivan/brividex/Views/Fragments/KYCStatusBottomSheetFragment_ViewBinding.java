/*
 * Binds the four TextViews of KYCStatusBottomSheetFragment to the layout by id. Clicks on the
 * verify and not-now views go through debounced listeners to the fragment's onClick. Those two
 * views are also kept here so unbind can detach their listeners. unbind clears the fragment's
 * fields and throws if called a second time.
 */
package com.velvivan.brividex.Views.Fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class KYCStatusBottomSheetFragment_ViewBinding implements Unbinder {
  public KYCStatusBottomSheetFragment target;

  public View verifyIdentityView;

  public View notNowView;

  public KYCStatusBottomSheetFragment_ViewBinding(final KYCStatusBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The same View is stored both on the fragment and in verifyIdentityView, so unbind can still
    // reach it after the fragment field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_verify_identity, "field 'tvVerifyIdentity' and method 'onClick'");
    target.tvVerifyIdentity = Utils.castView(view, R.id.tv_verify_identity, "field 'tvVerifyIdentity'", TextView.class);
    verifyIdentityView = view;
    // onClick switches on the clicked view's id, which lets both listeners share the one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_now, "field 'tvNotNow' and method 'onClick'");
    target.tvNotNow = Utils.castView(view, R.id.tv_not_now, "field 'tvNotNow'", TextView.class);
    notNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    KYCStatusBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvVerifyIdentity = null;
    target.tvNotNow = null;

    // Clearing the listeners drops the anonymous listener classes, which each captured target when
    // they were created.
    verifyIdentityView.setOnClickListener(null);
    verifyIdentityView = null;
    notNowView.setOnClickListener(null);
    notNowView = null;
  }
}
