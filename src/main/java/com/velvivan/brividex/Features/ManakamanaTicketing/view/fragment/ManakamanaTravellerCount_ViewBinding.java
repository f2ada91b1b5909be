/*
 * Binds the traveller count fragment's list and its Done and Reset buttons. Done turns the chosen
 * counts into totals, stores them on the ticket form reached through the callback and in
 * ManakamanaStore, then goes back. Reset sets every count to 0 and redraws the list. unbind
 * removes both click listeners and may run only once.
 */
package com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.R;

import app.ticketing.traveller.listeners.TravellerCountCallbackImpl;
import app.ticketing.traveller.ui.TravellerCountAdapter;
import app.transaction.manakamana.ManakamanaStore;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ManakamanaTravellerCount_ViewBinding implements Unbinder {
    public ManakamanaTravellerCount target;
    /**
     * Both button views are kept so unbind can remove their listeners.
     */
    public View doneView;
    public View resetView;

    public ManakamanaTravellerCount_ViewBinding(ManakamanaTravellerCount target, View source) {
        this.target = target;

        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View btnDoneView = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onViewClicked'");
        TextView btnDone = Utils.castView(btnDoneView, R.id.btnDone, "field 'btnDone'", TextView.class);
        doneView = btnDoneView;
        btnDoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ManakamanaTravellerCount count = target;
                ManakamanaTravellerCount.TravellerCountCallback callback = count.callback;
                List<ValuesItem> travellers = count.travellers;
                // Throws ClassCastException if callback is another implementation; the form
                // fragment is reached only through this cast.
                TravellerCountCallbackImpl callbackImpl = (TravellerCountCallbackImpl) callback;
                // Assigns the list itself, not a copy, so later changes to these items, such as
                // Reset, also show in the form's passengerValues.
                callbackImpl.fragment.passengerValues = travellers;
                HashMap<String, String> passengerCounts = ManakamanaStore.getInstance().passengerDetails;
                // Cleared before refilling so types from an earlier Done do not linger.
                if (passengerCounts != null) {
                    passengerCounts.clear();
                }
                // total travellers and total price of the chosen counts
                int travellerTotal = 0;
                int amountTotal = 0;
                // Items with a null count are skipped, while a count of 0 is still stored. With
                // Adult 2 at price 500 and Child 1 at 300, the totals are 3 travellers and 2*500 +
                // 1*300 = 1300, shown as 3 and Rs. 1300. parseInt throws NumberFormatException on
                // text that is not a whole number.
                for (ValuesItem item : travellers) {
                    if (item.getPassengerCount() != null) {
                        // Keyed by passenger type, so when two items share a type, the later count
                        // stays.
                        ManakamanaStore.getInstance().passengerDetails.put(item.getPassengerType(), item.getPassengerCount());
                        travellerTotal += Integer.parseInt(item.getPassengerCount());
                        int price = Integer.parseInt(item.getPrice());
                        amountTotal += Integer.parseInt(item.getPassengerCount()) * price;
                    }
                }
                callbackImpl.fragment.inputTravellerNumber.getEditText().setText("" + travellerTotal);
                callbackImpl.fragment.inputAmount.getEditText().setText("Rs. " + amountTotal);
                // Goes back through the activity's back handling once the form shows the new
                // totals.
                count.getActivity().onBackPressed();
            }
        });
        View btnResetView = Utils.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'onResetClicked'");
        TextView btnReset = Utils.castView(btnResetView, R.id.btnReset, "field 'btnReset'", TextView.class);
        resetView = btnResetView;
        btnResetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ManakamanaTravellerCount count = target;
                // Built as a separate list before the adapter's items are cleared: if items is the
                // same object as travellers, clearing it first would leave nothing to copy.
                ArrayList<ValuesItem> list = new ArrayList<>();
                for (ValuesItem item : count.travellers) {
                    item.setPassengerCount("0");
                    list.add(item);
                }
                TravellerCountAdapter countAdapter = count.countAdapter;
                countAdapter.items.clear();
                countAdapter.items.addAll(list);
                countAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void unbind() {
        ManakamanaTravellerCount target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        doneView.setOnClickListener(null);
        doneView = null;
        resetView.setOnClickListener(null);
        resetView = null;
    }
}
