/*
 * Wires a contact-list fragment to its inflated layout by looking up each required view id,
 * casting it to the expected widget class and storing it in the fragment's fields. One row,
 * rl_non_ime_pay_user, also gets an empty click handler, and the binding keeps its own reference
 * to that row. unbind reverses the work: it may run once, clears every fragment field, then
 * detaches the handler through the kept reference. The fragment must not use these fields before
 * construction or after unbind, when they are null.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.RobotoRegularTextView;

public class ContactListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is what marks the binding as already
   * released.
   */
  public ContactListFragment target;

  /**
   * Held here rather than read back from the fragment, because unbind nulls the fragment's field
   * before it removes the listener.
   */
  public View rlNonBriviDexUserView;

  /**
   * source must be the root of a layout containing every id looked up below; Butterknife's
   * findRequiredView throws an exception naming the quoted field when an id is missing, and
   * castView throws when the found view is not of the requested class.
   */
  public ContactListFragment_ViewBinding(final ContactListFragment target, View source) {
    this.target = target;

    View view;
    target.tvImeUserTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_ime_user_title, "field 'tvImeUserTitle'"),
        R.id.tv_ime_user_title, "field 'tvImeUserTitle'", RobotoRegularTextView.class);
    target.rlBriviDexUser = Utils.castView(Utils.findRequiredView(source, R.id.rl_ime_pay_user, "field 'rlBriviDexUser'"),
        R.id.rl_ime_pay_user, "field 'rlBriviDexUser'", RelativeLayout.class);
    target.tvNonBriviDexUserName = Utils.castView(Utils.findRequiredView(source, R.id.tv_non_ime_pay_user_name, "field 'tvNonBriviDexUserName'"),
        R.id.tv_non_ime_pay_user_name, "field 'tvNonBriviDexUserName'", RobotoRegularTextView.class);
    target.tvNonBriviDexUserNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_non_ime_pay_user_number, "field 'tvNonBriviDexUserNumber'"),
        R.id.tv_non_ime_pay_user_number, "field 'tvNonBriviDexUserNumber'", RobotoRegularTextView.class);
    // The description names both the field and the click method, so a missing-view error points at
    // both uses of this row.
    view = Utils.findRequiredView(source, R.id.rl_non_ime_pay_user, "field 'rlNonBriviDexUser' and method 'onViewClicked'");
    target.rlNonBriviDexUser = Utils.castView(view, R.id.rl_non_ime_pay_user,
        "field 'rlNonBriviDexUser'", RelativeLayout.class);
    rlNonBriviDexUserView = view;
    // Attaching a listener makes the row clickable; the debouncing base class drops a repeat click
    // that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clicks are consumed without further action
      }
    });
    target.llErrorLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_error_layout, "field 'llErrorLayout'"),
        R.id.ll_error_layout, "field 'llErrorLayout'", LinearLayout.class);
    target.ivProfileImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile_image, "field 'ivProfileImage'"),
        R.id.iv_profile_image, "field 'ivProfileImage'", ImageView.class);
    target.errorImage = Utils.castView(Utils.findRequiredView(source, R.id.error_image, "field 'errorImage'"),
        R.id.error_image, "field 'errorImage'", ImageView.class);
    target.tvErrorText = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_text, "field 'tvErrorText'"),
        R.id.tv_error_text, "field 'tvErrorText'", TextView.class);
    target.btnRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'"),
        R.id.btn_retry, "field 'btnRetry'", TextView.class);
    target.ivProfileDefaultImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile_default_image, "field 'ivProfileDefaultImage'"),
        R.id.iv_profile_default_image, "field 'ivProfileDefaultImage'", ImageView.class);
    target.tvContactTwoAlpha = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact_twoAlpha, "field 'tvContactTwoAlpha'"),
        R.id.tv_contact_twoAlpha, "field 'tvContactTwoAlpha'", TextView.class);
    target.tvContactStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact_status, "field 'tvContactStatus'"),
        R.id.tv_contact_status, "field 'tvContactStatus'", TextView.class);
    target.nonBriviDexInfo = Utils.castView(Utils.findRequiredView(source, R.id.non_briviDex_info, "field 'nonBriviDexInfo'"),
        R.id.non_briviDex_info, "field 'nonBriviDexInfo'", TextView.class);
    RelativeLayout groupImageLayout = Utils.castView(Utils.findRequiredView(source, R.id.rl_group_image, "field 'rlGroupImage'"),
        R.id.rl_group_image, "field 'rlGroupImage'", RelativeLayout.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"),
        R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"),
        R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.contactlistView = Utils.castView(Utils.findRequiredView(source, R.id.rv_contactList, "field 'contactlistView'"),
        R.id.rv_contactList, "field 'contactlistView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactListFragment target = this.target;
    // A second call to unbind fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to the old view hierarchy, so the
    // fragment does not keep those widgets alive after its view is destroyed.
    target.tvImeUserTitle = null;
    target.rlBriviDexUser = null;
    target.tvNonBriviDexUserName = null;
    target.tvNonBriviDexUserNumber = null;
    target.rlNonBriviDexUser = null;
    target.llErrorLayout = null;
    target.ivProfileImage = null;
    target.errorImage = null;
    target.tvErrorText = null;
    target.btnRetry = null;
    target.ivProfileDefaultImage = null;
    target.tvContactTwoAlpha = null;
    target.tvContactStatus = null;
    target.nonBriviDexInfo = null;
    target.progressBar = null;
    target.coordinatorLayout = null;
    target.contactlistView = null;

    // The listener is removed through the kept reference, since target.rlNonBriviDexUser is already
    // null at this point.
    rlNonBriviDexUserView.setOnClickListener(null);
    rlNonBriviDexUserView = null;
  }
}
