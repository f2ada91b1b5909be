/*
 * Binds six display fields of the invite fragment and routes clicks on btn_allow and tv_not_now to
 * its onViewClicked, which tells them apart by view id. The two button views are not fragment
 * fields, so the binding keeps them itself to detach their listeners later. unbind may run once;
 * it nulls the fragment fields and then clears both listeners.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class InviteRequestMoneyFragment_ViewBinding implements Unbinder {
  public InviteRequestMoneyFragment target;

  /**
   * Kept only so unbind can remove the listeners; the fragment has no field for these views.
   */
  public View allowButton;
  public View notNowButton;

  public InviteRequestMoneyFragment_ViewBinding(final InviteRequestMoneyFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivProfileImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile_image, "field 'ivProfileImage'"),
        R.id.iv_profile_image, "field 'ivProfileImage'", ImageView.class);
    target.ivProfileDefaultImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile_default_image, "field 'ivProfileDefaultImage'"),
        R.id.iv_profile_default_image, "field 'ivProfileDefaultImage'", ImageView.class);
    target.tvContactTwoAlpha = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact_twoAlpha, "field 'tvContactTwoAlpha'"),
        R.id.tv_contact_twoAlpha, "field 'tvContactTwoAlpha'", TextView.class);
    target.tvContactName = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact_name, "field 'tvContactName'"),
        R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact_phone_number, "field 'tvContactPhoneNumber'"),
        R.id.tv_contact_phone_number, "field 'tvContactPhoneNumber'", TextView.class);
    target.tvInviteDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_invite_desc, "field 'tvInviteDesc'"),
        R.id.tv_invite_desc, "field 'tvInviteDesc'", TextView.class);
    // The description names only the method, since this view is not stored on the fragment; a
    // missing id throws with that text.
    view = Utils.findRequiredView(source, R.id.btn_allow, "method 'onViewClicked'");
    allowButton = view;
    // Clicks are debounced by the Butterknife base class and then forwarded with the clicked view,
    // whose id is what onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_now, "method 'onViewClicked'");
    notNowButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteRequestMoneyFragment target = this.target;
    // A second call throws, because the first nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfileImage = null;
    target.ivProfileDefaultImage = null;
    target.tvContactTwoAlpha = null;
    target.tvContactName = null;
    target.tvContactPhoneNumber = null;
    target.tvInviteDesc = null;

    // Removing the listeners drops the anonymous classes, which hold the fragment, from the old
    // views.
    allowButton.setOnClickListener(null);
    allowButton = null;
    notNowButton.setOnClickListener(null);
    notNowButton = null;
  }
}
