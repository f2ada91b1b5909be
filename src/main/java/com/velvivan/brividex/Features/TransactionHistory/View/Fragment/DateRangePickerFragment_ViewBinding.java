/*
 * Wires DateRangePickerFragment's annotated fields to views found in the inflated layout. It
 * routes taps on the two clear icons and the confirm button to onViewClicked through debouncing
 * listeners. The constructor must run before any click can reach the fragment. unbind reverses the
 * work once, nulling the fields and detaching the listeners; a second call throws.
 */
package com.velvivan.brividex.Features.TransactionHistory.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DateRangePickerFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks bindings as already cleared.
   */
  public DateRangePickerFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  public View viewClearStartDate;

  public View viewClearEndDate;

  public View viewBtnConfirm;

  public DateRangePickerFragment_ViewBinding(final DateRangePickerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not a TextView, so layout mismatches fail at bind time.
    target.tvStartDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate'"), R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvSelectedStartDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_selected_start_date, "field 'tvSelectedStartDate'"), R.id.tv_selected_start_date, "field 'tvSelectedStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_start_date, "field 'clearStartDate' and method 'onViewClicked'");
    // The cast only checks that the clear view is an ImageView; the click wiring uses the untyped
    // view.
    ImageView clearStartDate = Utils.castView(view, R.id.clear_start_date, "field 'clearStartDate'", ImageView.class);
    viewClearStartDate = view;
    // The debouncing listener ignores repeated taps until the main thread re-enables it, so a
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlStartDateSelected = Utils.castView(Utils.findRequiredView(source, R.id.rl_start_date_selected, "field 'rlStartDateSelected'"), R.id.rl_start_date_selected, "field 'rlStartDateSelected'", RelativeLayout.class);
    target.tvEndDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate'"), R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvSelectedEndDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_selected_end_date, "field 'tvSelectedEndDate'"), R.id.tv_selected_end_date, "field 'tvSelectedEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_end_date, "field 'clearEndDate' and method 'onViewClicked'");
    ImageView clearEndDate = Utils.castView(view, R.id.clear_end_date, "field 'clearEndDate'", ImageView.class);
    viewClearEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlEndDateSelected = Utils.castView(Utils.findRequiredView(source, R.id.rl_end_date_selected, "field 'rlEndDateSelected'"), R.id.rl_end_date_selected, "field 'rlEndDateSelected'", RelativeLayout.class);
    target.layoutConfirmBtn = Utils.castView(Utils.findRequiredView(source, R.id.layout_confirm_btn, "field 'layoutConfirmBtn'"), R.id.layout_confirm_btn, "field 'layoutConfirmBtn'", LinearLayout.class);
    // The confirm button has no field, only a click method, so only its listener is wired.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DateRangePickerFragment target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDate = null;
    target.tvSelectedStartDate = null;
    target.rlStartDateSelected = null;
    target.tvEndDate = null;
    target.tvSelectedEndDate = null;
    target.rlEndDateSelected = null;
    target.layoutConfirmBtn = null;

    // Clearing the listeners drops the anonymous classes' reference to the fragment.
    viewClearStartDate.setOnClickListener(null);
    viewClearStartDate = null;
    viewClearEndDate.setOnClickListener(null);
    viewClearEndDate = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
