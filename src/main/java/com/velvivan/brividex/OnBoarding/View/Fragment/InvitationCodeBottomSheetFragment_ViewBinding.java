/*
 * Attaches the invitation sheet's apply text and code input to the fragment's fields and sends
 * taps on apply, skip and close to its onViewClicked. Skip and close are not fields on the
 * fragment; their views are held here only so that unbind can detach their listeners. unbind may
 * run once, and a second call throws because target is already null.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

public class InvitationCodeBottomSheetFragment_ViewBinding implements Unbinder {
  public InvitationCodeBottomSheetFragment target;

  public View viewApply;

  public View viewSkip;

  public View viewClose;

  public InvitationCodeBottomSheetFragment_ViewBinding(final InvitationCodeBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    viewApply = view;
    // The debounced listener ignores rapid repeat taps, so a quick double tap on apply is handled
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_invitation_code, "field 'inputInvitationCode'");
    target.inputInvitationCode = Utils.castView(view, R.id.input_invitation_code, "field 'inputInvitationCode'", CustomMaterialInput.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationCodeBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApply = null;
    target.inputInvitationCode = null;
    // Detaching each listener drops its captured reference to the fragment.
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
