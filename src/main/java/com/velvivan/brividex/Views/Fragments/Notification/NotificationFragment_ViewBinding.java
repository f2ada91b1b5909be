/*
 * Binds the pager and tab layout of a NotificationFragment from a source view by id. Utils fails
 * when a view is missing or has the wrong type. unbind clears both fields and may be called only
 * once.
 */
package com.velvivan.brividex.Views.Fragments.Notification;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  public NotificationFragment target;

  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent. castView then checks the view's type, and the
    // quoted field name appears in either error.
    target.viewPager = Utils.castView(
        Utils.findRequiredView(source, R.id.notificationViewPager, "field 'viewPager'"), R.id.notificationViewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.castView(
        Utils.findRequiredView(source, R.id.notificationTabLayout, "field 'tabLayout'"), R.id.notificationTabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
