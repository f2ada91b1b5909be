/*
 * Shows News items as rows with a rounded source logo, source name, timestamp, title and HTML
 * description. Callers fill the public items list and notify the adapter; onCreateViewHolder
 * inflates a row wrapped in a Viewholder, and onBindViewHolder copies one item into its views and
 * sets a click listener built from the adapter, the item and the holder.
 */
package com.velvivan.brividex.Features.news.view.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velvivan.brividex.R;

import app.news.data.News;
import app.news.adapter.NewsClickListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter {

    public NewsItemListener listener;
    /**
     * Callers change this list in place; the adapter keeps no copy of its own.
     */
    public List<News> items = new ArrayList<>();
    public Context context;

    public NewsAdapter(Context context, NewsItemListener addOnItemClickListener) {
        this.listener = addOnItemClickListener;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // A caller setting items to null gets an empty list rather than a crash.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final Viewholder viewholder = (Viewholder) holder;
        final News data = items.get(position);
        String logoUrl = data.getLogoUrl();

        // The logo is first cropped to fill the view, then its corners are rounded with a 16-pixel
        // radius.
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(16));

        Glide.with(context).load(logoUrl)
                .apply(options)
                .into(viewholder.ivSourceLogo);

        viewholder.tvNewsSource.setText(data.getSource());
        viewholder.tvNewsDateTime.setText(data.getTimeStamp());
        viewholder.tvNewsTitle.setText(data.getTitle());

        // Tags in the description render as formatting instead of showing as text.
        viewholder.tvNewsDescription.setText(Html.fromHtml(data.getDescription()));

        // Rebinding replaces the listener, since a reused holder would otherwise keep the previous
        // item.
        viewholder.container.setOnClickListener(new NewsClickListener(this, data, viewholder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = AppUtils.inflateLayout(parent, R.layout.item_news_list, parent, false);
        return new NewsAdapter.Viewholder(v);
    }


    /**
     * Has no methods; the constructor only stores the object given for it.
     */
    public interface NewsItemListener {
    }

    public class Viewholder extends RecyclerView.ViewHolder {

        public Viewholder(View itemView) {
            super(itemView);
            // Fills the six @BindView fields below; a missing or wrongly typed view throws here.
            ButterKnife.bind(this, itemView);

        }

        @BindView(R.id.iv_source_logo)
        public ImageView ivSourceLogo;
        @BindView(R.id.tv_news_source)
        public TextView tvNewsSource;
        @BindView(R.id.container)
        public RelativeLayout container;
        @BindView(R.id.tv_news_date_time)
        public TextView tvNewsDateTime;
        @BindView(R.id.tv_news_title)
        public TextView tvNewsTitle;
        @BindView(R.id.tv_news_description)
        public TextView tvNewsDescription;

    }
}
