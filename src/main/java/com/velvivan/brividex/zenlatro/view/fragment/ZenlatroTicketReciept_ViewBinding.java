/*
 * Binds ZenlatroTicketReciept's views in the ButterKnife manner. The constructor finds each view
 * by id, checks its type and stores six of them in the fragment's fields. It also wires the
 * buy-tickets button to start a receipt download. unbind nulls those fields and detaches the
 * listener. It may run only once, since it throws when target is already null.
 */
package com.velvivan.brividex.zenlatro.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import app.brividex.helpers.TicketDownloader;

public class ZenlatroTicketReciept_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard there checks it.
   */
  public ZenlatroTicketReciept target;

  public View viewBuyTickets;

  public ZenlatroTicketReciept_ViewBinding(final ZenlatroTicketReciept target,
      View source) {
    this.target = target;

    View view;
    // This lookup and the one for ll_one_way keep no reference; they only require that the layout
    // holds these ids with these view types.
    Utils.castView(Utils.findRequiredView(source, R.id.tv_eTicket, "field 'tvETicket'"), R.id.tv_eTicket, "field 'tvETicket'", NunitoSemiBoldTextView.class);
    target.tvFullName = Utils.castView(Utils.findRequiredView(source, R.id.tv_full_name, "field 'tvFullName'"), R.id.tv_full_name, "field 'tvFullName'", NunitoRegularTextView.class);
    target.tvPhoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_phoneNumber, "field 'tvPhoneNumber'"), R.id.tv_phoneNumber, "field 'tvPhoneNumber'", NunitoRegularTextView.class);
    target.tvEmail = Utils.castView(Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail'"), R.id.tv_email, "field 'tvEmail'", NunitoRegularTextView.class);
    target.tvTotalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'"), R.id.tv_total_amount, "field 'tvTotalAmount'", NunitoRegularTextView.class);
    target.rvPassengerInfo = Utils.castView(Utils.findRequiredView(source, R.id.rv_passenger_info, "field 'rvPassengerInfo'"), R.id.rv_passenger_info, "field 'rvPassengerInfo'", RecyclerView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.ll_one_way, "field 'llOneWay'"), R.id.ll_one_way, "field 'llOneWay'", LinearLayout.class);
    target.emailContainer = Utils.castView(Utils.findRequiredView(source, R.id.rl_email, "field 'emailContainer'"), R.id.rl_email, "field 'emailContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_tickets, "field 'btnBuyTickets' and method 'onTicketSave'");
    Utils.castView(view, R.id.btn_buy_tickets, "field 'btnBuyTickets'", IMERedButton.class);
    // Kept so unbind can detach the click listener.
    viewBuyTickets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // A download starts only when requestStorageAndReadPermission() allows it. The debouncing listener drops
        // repeat taps that arrive before the previous click is handled.
        if (target.requestStorageAndReadPermission()) {
          // receiptUrl and the activity are read from the fragment at click time, not at bind
          // time, so the values it holds then are used; the created TicketDownloader is not kept.
          new TicketDownloader(target.receiptUrl, target.getActivity(), true);
        }
      }
    });
  }

  @Override
  public void unbind() {
    ZenlatroTicketReciept target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFullName = null;
    target.tvPhoneNumber = null;
    target.tvEmail = null;
    target.tvTotalAmount = null;
    target.rvPassengerInfo = null;
    target.emailContainer = null;

    // Detaching the listener drops the anonymous class that captures target, so the button no
    // longer references the fragment.
    viewBuyTickets.setOnClickListener(null);
    viewBuyTickets = null;
  }
}
