/*
 * Looks up each view TicketsGroupingFragment needs in the inflated layout, casts it and stores it
 * in the fragment's fields; ButterKnife's Utils throws if an id is missing or has the wrong type.
 * The four tab views get debounced click listeners that call selectTab, and the Zenlatro and
 * flight tabs also post a scroll task 200 ms later. unbind clears the fragment fields and the
 * click listeners, and works only once.
 */
package com.velvivan.brividex.Views.Fragments.Notification;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;

import app.notification.tasks.ScrollLeftTask;
import app.notification.tasks.ScrollRightTask;

public class TicketsGroupingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  public TicketsGroupingFragment target;

  /**
   * The four tab views are kept here so unbind can remove their listeners after the fragment
   * fields are cleared.
   */
  public View viewMovieTickets;

  public View viewZenlatro;

  public View viewFlight;

  public View viewEventTickets;

  public TicketsGroupingFragment_ViewBinding(final TicketsGroupingFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.notificationViewPager, "field 'viewPager'"), R.id.notificationViewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.notificationTabLayout, "field 'tabLayout'"), R.id.notificationTabLayout, "field 'tabLayout'", TabLayout.class);
    // Each tab click calls selectTab with the index of its page in the pager list: 0 movie, 1
    // flight, 2 Zenlatro, 3 event.
    view = Utils.findRequiredView(source, R.id.tv_movieTickets, "field 'tvMovieTickets' and method 'onMovieTickets'");
    target.tvMovieTickets = Utils.castView(view, R.id.tv_movieTickets, "field 'tvMovieTickets'", TextView.class);
    viewMovieTickets = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap calls selectTab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTab(0, target.tvMovieTickets);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zenlatro, "field 'ticketZenlatro' and method 'onZenlatro'");
    target.ticketZenlatro = Utils.castView(view, R.id.tv_zenlatro, "field 'ticketZenlatro'", TextView.class);
    viewZenlatro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTab(2, target.ticketZenlatro);
        // horizontalScrollView is read when the click happens, not now, so it is bound by then
        // even though it is assigned last in this constructor.
        target.horizontalScrollView.postDelayed(new ScrollRightTask(target), 200);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flight, "field 'ticketFlight' and method 'onFlightTicket'");
    target.ticketFlight = Utils.castView(view, R.id.tv_flight, "field 'ticketFlight'", TextView.class);
    viewFlight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTab(1, target.ticketFlight);
        // The flight tab scrolls the strip the other way, using ScrollLeftTask after the same 200
        // ms delay.
        target.horizontalScrollView.postDelayed(new ScrollLeftTask(target), 200);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_event_tickets, "field 'tvEventTickets' and method 'onEventTicket'");
    target.tvEventTickets = Utils.castView(view, R.id.tv_event_tickets, "field 'tvEventTickets'", TextView.class);
    viewEventTickets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The event and movie tabs only switch pages, without scrolling the tab strip.
        target.selectTab(3, target.tvEventTickets);
      }
    });
    target.errorTxt = Utils.castView(Utils.findRequiredView(source, R.id.tv_error, "field 'errorTxt'"), R.id.tv_error, "field 'errorTxt'", TextView.class);
    target.ticketLayout = Utils.castView(Utils.findRequiredView(source, R.id.ticketLayout, "field 'ticketLayout'"), R.id.ticketLayout, "field 'ticketLayout'", LinearLayout.class);
    target.horizontalScrollView = Utils.castView(Utils.findRequiredView(source, R.id.horizontalScrollView, "field 'horizontalScrollView'"), R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    TicketsGroupingFragment target = this.target;
    // A second unbind call throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.tvMovieTickets = null;
    target.ticketZenlatro = null;
    target.ticketFlight = null;
    target.tvEventTickets = null;
    target.errorTxt = null;
    target.ticketLayout = null;
    target.horizontalScrollView = null;

    // Listeners are removed through the stored views because the fragment fields that pointed to
    // them were nulled just above.
    viewMovieTickets.setOnClickListener(null);
    viewMovieTickets = null;
    viewZenlatro.setOnClickListener(null);
    viewZenlatro = null;
    viewFlight.setOnClickListener(null);
    viewFlight = null;
    viewEventTickets.setOnClickListener(null);
    viewEventTickets = null;
  }
}
