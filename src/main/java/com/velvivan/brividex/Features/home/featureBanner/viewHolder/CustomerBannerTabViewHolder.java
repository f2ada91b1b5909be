/*
 * Holder for the banner tab row that binds the row's nested RecyclerView through ButterKnife and
 * keeps the host listener it is given.
 */
package com.velvivan.brividex.Features.home.featureBanner.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.ui.listeners.ActivityHost;

public class CustomerBannerTabViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.bannerTabRecyclerView)
    public RecyclerView bannerTabRecyclerView;

    public ActivityHost listener;

    public CustomerBannerTabViewHolder(View v, ActivityHost listener) {
        super(v);
        // Binding must come first so bannerTabRecyclerView is set before the holder is used.
        ButterKnife.bind(this, v);
        this.listener = listener;
    }
}
