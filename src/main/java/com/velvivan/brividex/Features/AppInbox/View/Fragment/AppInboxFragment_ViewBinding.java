package com.velvivan.brividex.Features.AppInbox.View.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class AppInboxFragment_ViewBinding implements Unbinder {
    public AppInboxFragment_ViewBinding(AppInboxFragment target, View source) {
        // The recyclerView lookup runs first, so a missing or non-RecyclerView view fails with its
        // own message before the field is assigned.
        RecyclerView recyclerView = Utils.castView(
                Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"),
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Assign the bound view to the target's field.
        target.recyclerView = recyclerView;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
