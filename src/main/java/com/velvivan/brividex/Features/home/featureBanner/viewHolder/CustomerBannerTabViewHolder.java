package com.velvivan.brividex.Features.home.featureBanner.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.wallet.core.ui.listener.ItemActionListener;

public class CustomerBannerTabViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.bannerTabRecyclerView)
    public RecyclerView bannerTabRecyclerView;

    public ItemActionListener listener;

    /**
     * Binding runs first and throws if the layout has no bannerTabRecyclerView.
     */
    public CustomerBannerTabViewHolder(View v, ItemActionListener listener) {
        super(v);
        ButterKnife.bind(this, v);
        this.listener = listener;
    }
}
