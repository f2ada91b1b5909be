/*
 * Looks up the traveller-count fragment's views by id and wires its Done and Reset buttons. Done
 * totals the chosen counts and stores each passenger type's count in ZenlatroTransaction's
 * passengerDetails map. It then writes the traveller total and fare into the ticket form reached
 * through the TravellerCountCallback, and goes back. Reset sets every row's count to "0" and
 * reloads the adapter. unbind detaches both click listeners and clears the fragment's
 * recyclerView, and it may run only once per binding.
 */
package com.velvivan.brividex.zenlatro.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.R;

import app.transaction.zenlatro.ZenlatroTransaction;
import app.ticket.adapter.TravellerCountAdapter;
import app.ticket.listener.TravellerCountCallback;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChandagiriTravellerCount_ViewBinding implements Unbinder {
  public ChandagiriTravellerCount target;
  public View btnDoneView;
  public View btnResetView;

  public ChandagiriTravellerCount_ViewBinding(final ChandagiriTravellerCount target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, so the layout must contain recyclerView,
    // btnDone and btnReset.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    btnDoneView = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onViewClicked'");
    Utils.castView(btnDoneView, R.id.btnDone, "field 'btnDone'", TextView.class);
    // The debouncing listener drops quick repeat taps, so one press totals and navigates back only
    // once.
    btnDoneView.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View view) {
              ChandagiriTravellerCount count = target;
              ChandagiriTravellerCount.TravellerSelectionListener listener = count.listener9;
              List<ValuesItem> travellers = count.travellers;
              // Throws ClassCastException unless listener9 holds a TravellerCountCallback. A null
              // listener9 passes the cast but fails on the next line.
              TravellerCountCallback callback = (TravellerCountCallback) listener;
              // Hands this same list to the ticket form fragment, which keeps it as its
              // travellerList.
              callback.fragment.travellerList = travellers;
              // Cleared so counts from an earlier Done do not linger. The put below still needs
              // passengerDetails to be non-null.
              HashMap<String, String> passengerCounts = ZenlatroTransaction.getInstance().passengerDetails;
              if (passengerCounts != null) {
                passengerCounts.clear();
              }
              // Sum up the number of travellers and the total fare
              int travellerCount = 0;
              int totalAmount = 0;
              for (ValuesItem item : travellers) {
                // Rows with a null count are skipped. Counts and prices must be integer strings,
                // or parseInt throws NumberFormatException. Example: rows with count "2" at price
                // "500" and count "1" at price "300" give travellerCount 3 and totalAmount 2*500 +
                // 1*300 = 1300.
                if (item.getPassengerCount() != null) {
                  ZenlatroTransaction.getInstance().passengerDetails.put(item.getPassengerType(), item.getPassengerCount());
                  travellerCount += Integer.parseInt(item.getPassengerCount());
                  int price = Integer.parseInt(item.getPrice());
                  totalAmount += Integer.parseInt(item.getPassengerCount()) * price;
                }
              }
              // With the example above, the fields read "3" and "Rs. 1300".
              callback.fragment.inputTravellerNumber.getEditText().setText("" + travellerCount);
              callback.fragment.inputAmount.getEditText().setText("Rs. " + totalAmount);
              // Goes back to the previous screen once the form fields are filled.
              count.getActivity().onBackPressed();
      }
    });
    btnResetView = Utils.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'onResetClicked'");
    Utils.castView(btnResetView, R.id.btnReset, "field 'btnReset'", TextView.class);
    btnResetView.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View view) {
          ChandagiriTravellerCount count = target;
          // Collects the same row objects after each count is set to "0", so count.travellers is
          // zeroed as well.
          ArrayList<ValuesItem> list = new ArrayList<>();
          for (ValuesItem item : count.travellers) {
            item.setPassengerCount("0");
            list.add(item);
          }
          TravellerCountAdapter adapter = count.adapter;
          // Replaces the adapter's items in place, then notifyDataSetChanged redraws every row
          // with its zero count.
          adapter.items.clear();
          adapter.items.addAll(list);
          adapter.notifyDataSetChanged();
      }
    });
  }

  @Override
  public void unbind() {
    ChandagiriTravellerCount target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;

    
    // Removing the click listeners drops their hold on the fragment.
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;

    btnResetView.setOnClickListener(null);
    btnResetView = null;

  }
}
