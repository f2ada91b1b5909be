/*
 * Adapter that shows a list of feature banners, each with a title, description, button label and
 * an image loaded by Glide from the banner's URL. onCreateViewHolder inflates the item layout into
 * a holder whose views ButterKnife binds. onBindViewHolder fills that holder from the list entry
 * at the position and gives the button text a click listener built from the adapter, the holder
 * and that banner. The list is held by reference, so the item count follows its current size.
 */
package com.velvivan.brividex.Features.home.featureBanner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.feature.banner.click.BannerClickListener;
import app.feature.banner.model.FeatureBanner;
import app.ui.listeners.ActivityHost;
import com.bumptech.glide.Glide;

import java.util.List;

public class BannerTabRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Assigned as passed and not copied; any change to it only shows once the adapter is notified.
     */
    public List<FeatureBanner> items;
    public final ActivityHost listener;

    public BannerTabRecyclerViewAdapter(List<FeatureBanner> items, ActivityHost listener) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder caller, int position) {
        // The cast holds because onCreateViewHolder ignores viewType and returns only this holder
        // type.
        BannerTabItemViewHolder holder = (BannerTabItemViewHolder) caller;
        FeatureBanner item = items.get(position);

        holder.tvBannerTitle.setText(item.getTitle());
        holder.tvBannerDesc.setText(item.getDescription());
        holder.tvClicKable.setText(item.getButtonLabel());

        // Glide ties the request to the image view, so a recycled holder's earlier load is
        // replaced by this one.
        Glide
                .with(holder.ivBannerImage.getContext())
                .load(item.getImageUrl())
                .into(holder.ivBannerImage);

        // A new listener on each bind keeps the click tied to the banner now shown, not one bound
        // earlier to this recycled holder.
        holder.tvClicKable.setOnClickListener(new BannerClickListener(BannerTabRecyclerViewAdapter.this, holder, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item itself; parent is passed only
        // for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_item_view, parent, false);
        return new BannerTabItemViewHolder(view);
    }

    public class BannerTabItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_banner_title)
        public TextView tvBannerTitle;


        @BindView(R.id.tv_banner_desc)
        public TextView tvBannerDesc;

        @BindView(R.id.iv_banner_image)
        public ImageView ivBannerImage;


        @BindView(R.id.tv_clicKable)
        public TextView tvClicKable;

        public BannerTabItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
