/*
 * Wires the reward fragment's layout to the fragment. It assigns the referral-code text view to
 * the fragment's field and routes clicks on the send-invitation and copy views to the fragment's
 * onViewClicked through debouncing listeners. unbind reverses this once, clearing the fragment
 * field and detaching both listeners; a second call throws IllegalStateException.
 */
package com.velvivan.brividex.Features.InviteFriends.View.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InviteFriendAndGetRewardFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that bindings were already cleared.
   */
  public InviteFriendAndGetRewardFragment target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  public View sendInvitationView;

  public View copyView;

  public InviteFriendAndGetRewardFragment_ViewBinding(final InviteFriendAndGetRewardFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and castView throws when the
    // view is not a TextView.
    target.tvReferCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_refer_code, "field 'tvReferCode'"), R.id.tv_refer_code, "field 'tvReferCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sendInvitation, "field 'tvSendInvitation' and method 'onViewClicked'");
    // The cast result is discarded; the call only checks the view's type.
    Utils.castView(view, R.id.tv_sendInvitation, "field 'tvSendInvitation'", TextView.class);
    sendInvitationView = view;
    // A debouncing listener drops a second click that arrives right after the first, so a double
    // tap adds the options fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy, "field 'llCopy' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendAndGetRewardFragment target = this.target;
    // Guards against unbinding twice; target is cleared immediately after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReferCode = null;

    sendInvitationView.setOnClickListener(null);
    sendInvitationView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
