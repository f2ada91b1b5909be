/*
 * Connects BankLinkRequestBottomSheetFragment's three clickable views to its onViewClicked
 * handler. The constructor looks up each required id and attaches a debounced listener that
 * forwards to the fragment. It keeps the view references only for unbind, which detaches the
 * listeners and throws if called twice.
 */
package com.velvivan.brividex.Features.banklink.fragment.bottomsheet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class BankLinkRequestBottomSheetFragment_ViewBinding implements Unbinder {
  public BankLinkRequestBottomSheetFragment target;

  /**
   * The fragment has no view fields, so these three references exist only for unbind.
   */
  public View closeView;

  public View tvCloseView;

  public View linkMoreView;

  public BankLinkRequestBottomSheetFragment_ViewBinding(BankLinkRequestBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the close icon id is missing from the inflated layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    // Debounced so that quick repeated taps reach the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_link_more, "method 'onViewClicked'");
    linkMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is nulled on the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listeners drops the views' references to the fragment through target.
    closeView.setOnClickListener(null);
    closeView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    linkMoreView.setOnClickListener(null);
    linkMoreView = null;
  }
}
