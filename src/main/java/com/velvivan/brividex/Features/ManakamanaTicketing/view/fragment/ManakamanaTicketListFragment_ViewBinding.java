/*
 * Binds a layout to ManakamanaTicketListFragment in ButterKnife's Unbinder form. The constructor
 * requires a view with id rv_history in the source view, cast to RecyclerView, and keeps it only
 * in a local variable, so no field on the fragment is assigned.
 */
package com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class ManakamanaTicketListFragment_ViewBinding implements Unbinder {

    public ManakamanaTicketListFragment_ViewBinding(ManakamanaTicketListFragment target, View source) {
        // the fragment declares no field to receive this view
        RecyclerView rvHistory = Utils.castView(Utils.findRequiredView(source, R.id.rv_history, "field 'rvHistory'"), R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
