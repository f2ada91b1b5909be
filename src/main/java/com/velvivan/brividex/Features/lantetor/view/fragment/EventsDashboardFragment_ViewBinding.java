/*
 * Finds the tab layout and view pager of the dashboard in the given source view, checks their
 * widget types and assigns them to the fragment's fields; unbind clears them again.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;

public class EventsDashboardFragment_ViewBinding implements Unbinder {
  public EventsDashboardFragment target;

  /**
   * Either lookup throws IllegalStateException if the layout lacks the id or holds another view
   * type.
   */
  public EventsDashboardFragment_ViewBinding(EventsDashboardFragment target, View source) {
    this.target = target;

    target.tabLayoutEventList = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout_event_list, "field 'tabLayoutEventList'"), R.id.tab_layout_event_list, "field 'tabLayoutEventList'", TabLayout.class);
    target.vpEventList = Utils.castView(Utils.findRequiredView(source, R.id.vp_event_list, "field 'vpEventList'"), R.id.vp_event_list, "field 'vpEventList'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EventsDashboardFragment target = this.target;
    // Unbinding twice throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tabLayoutEventList = null;
    target.vpEventList = null;
  }
}
