/*
 * Binds PassengerBreakDownInfo's views in the ButterKnife manner. The constructor finds each view
 * by id in source, checks its type and stores four of them in the fragment's fields. It also wires
 * the continue button and the root container to click listeners. unbind undoes this in one call,
 * nulling the fragment's fields and detaching both listeners. A missing id or a wrong view type
 * makes the constructor throw.
 */
package com.velvivan.brividex.zenlatro.view.fragment;

import androidx.lifecycle.ViewModelProviders;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButtonV2;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import app.ticket.model.TicketEvent;
import app.ui.indicator.state.LiveDataViewModel;

public class PassengerBreakDownInfo_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks that the bindings are gone.
   */
  public PassengerBreakDownInfo target;

  public View viewContinue;

  public View viewRoot;

  public PassengerBreakDownInfo_ViewBinding(final PassengerBreakDownInfo target, View source) {
    this.target = target;

    View view;
    // These five lookups keep no reference; they only require that the layout contains these ids
    // with these view types.
    Utils.castView(Utils.findRequiredView(source, R.id.tv_eTicket, "field 'tvETicket'"), R.id.tv_eTicket, "field 'tvETicket'", NunitoSemiBoldTextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tv_sn, "field 'tvSn'"), R.id.tv_sn, "field 'tvSn'", NunitoRegularTextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tv_passenger_type, "field 'tvPassengerType'"), R.id.tv_passenger_type, "field 'tvPassengerType'", NunitoRegularTextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.passenger_count, "field 'passengerCount'"), R.id.passenger_count, "field 'passengerCount'", NunitoRegularTextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.passenger_amount, "field 'passengerAmount'"), R.id.passenger_amount, "field 'passengerAmount'", NunitoRegularTextView.class);
    target.rvPassengerInfo = Utils.castView(Utils.findRequiredView(source, R.id.rv_passenger_info, "field 'rvPassengerInfo'"), R.id.rv_passenger_info, "field 'rvPassengerInfo'", RecyclerView.class);
    target.tvTotalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'"), R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvPassengerTotal = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_passenger, "field 'tvPassengerTotal'"), R.id.tv_total_passenger, "field 'tvPassengerTotal'", TextView.class);
    target.tvTripType = Utils.castView(Utils.findRequiredView(source, R.id.tv_trip_type, "field 'tvTripType'"), R.id.tv_trip_type, "field 'tvTripType'", NunitoRegularTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", IMERedButtonV2.class);
    // The button is kept so unbind can remove its listener.
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        Fragment fragment = target;
        TicketEvent event = new TicketEvent();
        // The ViewModel is scoped to the host activity, not the fragment, so each new TicketEvent
        // set here reaches any observer of that activity's LiveDataViewModel liveData.
        ViewModelProviders.of(fragment.getActivity()).get(LiveDataViewModel.class).liveData.setValue(event);
      }
    });
    // Setting a listener makes the root clickable, so taps on its empty areas stop at it instead
    // of reaching views beneath it.
    view = Utils.findRequiredView(source, R.id.root_container, "field 'rootLayout' and method 'onRootClicked'");
    Utils.castView(view, R.id.root_container, "field 'rootLayout'", LinearLayout.class);
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Clicks on the root are consumed without any action.
      }
    });
  }

  @Override
  public void unbind() {
    PassengerBreakDownInfo target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPassengerInfo = null;
    target.tvTotalAmount = null;
    target.tvPassengerTotal = null;
    target.tvTripType = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reference the fragment.
    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
