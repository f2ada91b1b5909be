/*
 * Connects CustomerHomeScreenActivity to its layout by looking up each required view by id,
 * checking its class and storing it in the matching activity field. Every lookup uses
 * findRequiredView, which throws when the id is absent from the layout. Each castView call throws
 * when the view has a different class. The lookups do not depend on each other, so their order
 * only decides which failure is reported first. unbind later resets the activity fields and can
 * run only once.
 */
package com.velvivan.brividex.Views.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.SwipeDisabledViewPager;

public class CustomerHomeScreenActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which unbind uses to detect a second call.
   */
  public CustomerHomeScreenActivity target;

  public CustomerHomeScreenActivity_ViewBinding(CustomerHomeScreenActivity target, View source) {
    this.target = target;

    // Reused for each lookup in the first block; later lines nest the lookup inside castView
    // instead, with the same effect.
    View view;
    // If any lookup throws, the fields assigned before it stay set, so the activity can be left
    // partly bound.
    view = Utils.findRequiredView(source, R.id.mainToolbar, "field 'toolbar'");
    // The quoted field text is only used in the exception message when the view is missing or has
    // the wrong class.
    target.toolbar = Utils.castView(view, R.id.mainToolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.customerHomeFramgentContainer, "field 'viewPager'");
    // The page container must be a SwipeDisabledViewPager or a subclass in the layout for this
    // cast to pass.
    target.viewPager = Utils.castView(view, R.id.customerHomeFramgentContainer, "field 'viewPager'", SwipeDisabledViewPager.class);
    view = Utils.findRequiredView(source, R.id.customerHomeTabs, "field 'bottomTabs'");
    target.bottomTabs = Utils.castView(view, R.id.customerHomeTabs, "field 'bottomTabs'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.mainToolbarNotificationImgView, "field 'notification'");
    Utils.castView(view, R.id.mainToolbarNotificationImgView, "field 'notification'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mainToolbarNewsView, "field 'mainToolbarNewsView'");
    target.mainToolbarNewsView = Utils.castView(view, R.id.mainToolbarNewsView, "field 'mainToolbarNewsView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navigationHeaderImgView, "field 'navigationHeaderImgView'");
    Utils.castView(view, R.id.navigationHeaderImgView, "field 'navigationHeaderImgView'", ImageView.class);
    Utils.findRequiredView(source, R.id.dashboardRootView, "field 'contentOverlay'");
    // collapsingToolbar and appbar are bound as the material library classes, so swapping them for
    // plain views in the layout makes binding throw.
    target.collapsingToolbar = Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.castView(Utils.findRequiredView(source, R.id.appbar, "field 'appbar'"), R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // tabLayoutDashboard is a second TabLayout, read from its own id independently of bottomTabs.
    target.tabLayoutDashboard = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout_dashboard, "field 'tabLayoutDashboard'"), R.id.tab_layout_dashboard, "field 'tabLayoutDashboard'", TabLayout.class);
    target.fab = Utils.castView(Utils.findRequiredView(source, R.id.fab, "field 'fab'"), R.id.fab, "field 'fab'", FloatingActionButton.class);
    // The five tab containers must all be ConstraintLayouts; tabFourView is bound before
    // tabThreeView, which has no effect because lookups are independent.
    target.tabOneView = Utils.castView(Utils.findRequiredView(source, R.id.tab_one_view, "field 'tabOneView'"), R.id.tab_one_view, "field 'tabOneView'", ConstraintLayout.class);
    target.tabTwoView = Utils.castView(Utils.findRequiredView(source, R.id.tab_two_view, "field 'tabTwoView'"), R.id.tab_two_view, "field 'tabTwoView'", ConstraintLayout.class);
    target.tabFourView = Utils.castView(Utils.findRequiredView(source, R.id.tab_four_view, "field 'tabFourView'"), R.id.tab_four_view, "field 'tabFourView'", ConstraintLayout.class);
    target.tabThreeView = Utils.castView(Utils.findRequiredView(source, R.id.tab_three_view, "field 'tabThreeView'"), R.id.tab_three_view, "field 'tabThreeView'", ConstraintLayout.class);
    target.tabFiveView = Utils.castView(Utils.findRequiredView(source, R.id.tab_five_view, "field 'tabFiveView'"), R.id.tab_five_view, "field 'tabFiveView'", ConstraintLayout.class);
    // The image and text views are numbered 1 to 5 and bound in pairs, each by its own id,
    // separately from the container views above.
    target.tabImageView1 = Utils.castView(Utils.findRequiredView(source, R.id.tabImageView1, "field 'tabImageView1'"), R.id.tabImageView1, "field 'tabImageView1'", ImageView.class);
    target.tabTextView1 = Utils.castView(Utils.findRequiredView(source, R.id.tabTextView1, "field 'tabTextView1'"), R.id.tabTextView1, "field 'tabTextView1'", TextView.class);
    target.tabImageView2 = Utils.castView(Utils.findRequiredView(source, R.id.tabImageView2, "field 'tabImageView2'"), R.id.tabImageView2, "field 'tabImageView2'", ImageView.class);
    target.tabTextView2 = Utils.castView(Utils.findRequiredView(source, R.id.tabTextView2, "field 'tabTextView2'"), R.id.tabTextView2, "field 'tabTextView2'", TextView.class);
    target.tabImageView3 = Utils.castView(Utils.findRequiredView(source, R.id.tabImageView3, "field 'tabImageView3'"), R.id.tabImageView3, "field 'tabImageView3'", ImageView.class);
    target.tabTextView3 = Utils.castView(Utils.findRequiredView(source, R.id.tabTextView3, "field 'tabTextView3'"), R.id.tabTextView3, "field 'tabTextView3'", TextView.class);
    target.tabImageView4 = Utils.castView(Utils.findRequiredView(source, R.id.tabImageView4, "field 'tabImageView4'"), R.id.tabImageView4, "field 'tabImageView4'", ImageView.class);
    target.tabTextView4 = Utils.castView(Utils.findRequiredView(source, R.id.tabTextView4, "field 'tabTextView4'"), R.id.tabTextView4, "field 'tabTextView4'", TextView.class);
    target.tabImageView5 = Utils.castView(Utils.findRequiredView(source, R.id.tabImageView5, "field 'tabImageView5'"), R.id.tabImageView5, "field 'tabImageView5'", ImageView.class);
    target.tabTextView5 = Utils.castView(Utils.findRequiredView(source, R.id.tabTextView5, "field 'tabTextView5'"), R.id.tabTextView5, "field 'tabTextView5'", TextView.class);
    // extendedFab comes from id fab_button and fab from id fab, so the two fields hold distinct
    // views of different classes.
    target.extendedFab = Utils.castView(Utils.findRequiredView(source, R.id.fab_button, "field 'extendedFab'"), R.id.fab_button, "field 'extendedFab'", ExtendedFloatingActionButton.class);
    target.tvProfileName = Utils.castView(Utils.findRequiredView(source, R.id.tv_profile_name, "field 'tvProfileName'"), R.id.tv_profile_name, "field 'tvProfileName'", TextView.class);
    target.ivProfileImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile_image, "field 'ivProfileImage'"), R.id.iv_profile_image, "field 'ivProfileImage'", ImageView.class);
    // ivNotification is bound from iv_notification, a different id from the
    // mainToolbarNotificationImgView lookup above.
    target.ivNotification = Utils.castView(Utils.findRequiredView(source, R.id.iv_notification, "field 'ivNotification'"), R.id.iv_notification, "field 'ivNotification'", ImageView.class);
    target.ivSearch = Utils.castView(Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch'"), R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvNotificationCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_notification_count, "field 'tvNotificationCount'"), R.id.tv_notification_count, "field 'tvNotificationCount'", TextView.class);
    // rootContainer is the last lookup, so a missing root fails only after every other field has
    // been assigned.
    target.rootContainer = Utils.castView(Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'"), R.id.root_container, "field 'rootContainer'", ConstraintLayout.class);
  }

  /**
   * No listeners are set in this binding, so unbind only has fields to reset.
   */
  @Override
  public void unbind() {
    // Copied to a local first so the field can be nulled before the activity's fields are cleared.
    CustomerHomeScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing so any later unbind call fails the check above.
    this.target = null;

    // Each of the 30 fields assigned in the constructor is reset, so the activity keeps no
    // reference to the old view tree.
    target.toolbar = null;
    target.viewPager = null;
    target.bottomTabs = null;
    target.mainToolbarNewsView = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.tabLayoutDashboard = null;
    target.fab = null;
    // A field added to the constructor must also be nulled here, or the activity keeps that view
    // after unbind.
    target.tabOneView = null;
    target.tabTwoView = null;
    target.tabFourView = null;
    target.tabThreeView = null;
    target.tabFiveView = null;
    target.tabImageView1 = null;
    target.tabTextView1 = null;
    target.tabImageView2 = null;
    target.tabTextView2 = null;
    target.tabImageView3 = null;
    target.tabTextView3 = null;
    target.tabImageView4 = null;
    target.tabTextView4 = null;
    target.tabImageView5 = null;
    target.tabTextView5 = null;
    target.extendedFab = null;
    target.tvProfileName = null;
    target.ivProfileImage = null;
    target.ivNotification = null;
    target.ivSearch = null;
    target.tvNotificationCount = null;
    target.rootContainer = null;
  }
}
