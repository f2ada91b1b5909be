/*
 * Holds the views of one offer row in a RecyclerView: the constructor fills the annotated fields
 * from the item view and keeps the host, while the adapter, timer and selected position are public
 * fields set and read by code outside this class.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.ui.adapter2.OfferListAdapter;
import app.ui.listeners.ActivityHost;

import me.relex.circleindicator.CircleIndicator2;

import java.util.Timer;

public class CustomerOfferTabViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.offerTabRecyclerView)
    public RecyclerView bannerView;

    /**
     * ButterKnife does not bind this field, so it stays null until assigned.
     */
    public OfferListAdapter offerTabAdapter;
    @BindView(R.id.offerTabMenuItemTitle)
    public TextView offerTabMenuTitle;

    public ActivityHost listener;

    /**
     * Starts at index 0, the first offer.
     */
    public int selectedPosition = 0;

    /**
     * Turns the offers; set at each bind, which cancels the one before.
     */
    public Timer timer;

    @BindView(R.id.indicator)
    public CircleIndicator2 indicator;

    public CustomerOfferTabViewHolder(View itemView, ActivityHost listener) {
        super(itemView);
        // Until this runs, every bound field is null.
        ButterKnife.bind(this,itemView);
        this.listener = listener;
    }


}
