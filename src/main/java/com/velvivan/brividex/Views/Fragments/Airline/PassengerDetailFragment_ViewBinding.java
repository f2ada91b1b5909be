/*
 * Connects PassengerDetailFragment to its inflated layout. The constructor finds the required
 * rv_passengerDetail view and casts it into the fragment's recyclerView field. unbind clears that
 * field and the stored target, so a second unbind throws.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class PassengerDetailFragment_ViewBinding implements Unbinder {
    public PassengerDetailFragment target;

    public PassengerDetailFragment_ViewBinding(PassengerDetailFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rv_passengerDetail, "field 'recyclerView'");
        target.recyclerView = Utils.castView(view, R.id.rv_passengerDetail, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PassengerDetailFragment target = this.target;
        // target also serves as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
