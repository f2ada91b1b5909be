/*
 * Holds one pay-tab row. ButterKnife fills the grid list and its title from the row layout, and
 * the constructor stores the host callback. The layoutManager field stays null here until outside
 * code assigns it.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.ui.listeners.ActivityHost;

public class CustomerPayTabViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.payTabRecyclerView)
    public RecyclerView recyclerView;

    public GridLayoutManager layoutManager;
    @BindView(R.id.payTabMenuItemTitle)
    public TextView payTabMenuTitle;

    public ActivityHost listener;

    public CustomerPayTabViewHolder(View itemView, ActivityHost listener) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.listener = listener;
    }

}
