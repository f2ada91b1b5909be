/*
 * Binds the views of an invite-history screen into InviteHistoryListingFragment fields. The
 * constructor looks up each id in the inflated source view and casts it to the expected type. If
 * any view is missing or has another type, binding fails at once with an exception naming the
 * field. unbind then nulls the stored fields and drops the target, and it may run only once per
 * binding.
 */
package com.velvivan.brividex.Features.InviteFriends.View.Fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.RobotoMediumTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.RobotoRegularTextView;

public class InviteHistoryListingFragment_ViewBinding implements Unbinder {
  public InviteHistoryListingFragment target;

  public InviteHistoryListingFragment_ViewBinding(InviteHistoryListingFragment target, View source) {
    this.target = target;

    // tvPoint must be a RobotoMediumTextView: findRequiredView throws if tv_point is absent, and
    // castView throws if the view has another class.
    target.tvPoint = Utils.castView(Utils.findRequiredView(source, R.id.tv_point, "field 'tvPoint'"), R.id.tv_point, "field 'tvPoint'", RobotoMediumTextView.class);
    // Views without a field are still looked up, so a missing or mistyped view fails here.
    Utils.castView(Utils.findRequiredView(source, R.id.iv_crown, "field 'ivCrown'"), R.id.iv_crown, "field 'ivCrown'", ImageView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tv_label_point, "field 'tvLabelPoint'"), R.id.tv_label_point, "field 'tvLabelPoint'", RobotoRegularTextView.class);
    target.collapsingToolbar = Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tabLayoutInviteList = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout_invite_list, "field 'tabLayoutInviteList'"), R.id.tab_layout_invite_list, "field 'tabLayoutInviteList'", TabLayout.class);
    target.appbar = Utils.castView(Utils.findRequiredView(source, R.id.appbar, "field 'appbar'"), R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.vpInviteList = Utils.castView(Utils.findRequiredView(source, R.id.vp_inviteList, "field 'vpInviteList'"), R.id.vp_inviteList, "field 'vpInviteList'", ViewPager.class);
    Utils.castView(Utils.findRequiredView(source, R.id.main_content, "field 'mainContent'"), R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    InviteHistoryListingFragment target = this.target;
    // A second call to unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before any field is touched.
    this.target = null;

    // Only the five fields assigned in the constructor are nulled; the views looked up without a
    // field were never stored.
    target.tvPoint = null;
    target.collapsingToolbar = null;
    target.tabLayoutInviteList = null;
    target.appbar = null;
    target.vpInviteList = null;
  }
}
