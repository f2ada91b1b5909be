/*
 * Turns a list of event details into list rows that show name, host, start date and time, and a
 * thumbnail. The image address is a fixed base address joined with each item's thumbnail path. A
 * click anywhere on the row container goes to an AllVotingClickListener built from this adapter
 * and the row's details. The event list is kept by reference, so the row count follows whatever
 * that list holds when the RecyclerView asks.
 */
package com.velvivan.brividex.Features.lantetor.view.adapter.voting;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.lantetor.voting.click.AllVotingClickListener;
import app.util.AppUtils;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.List;

public class AllVotingAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Kept as passed in; callers that change it must notify the adapter themselves.
     */
    public List<LanteTorDetails> events;
    public Listener listener;

    public interface Listener {
    }

    public AllVotingAdapter(Context context, List<LanteTorDetails> events, Listener listener) {
        this.context = context;
        this.events = events;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AllVotingAdapter.ViewHolder viewHolder = (AllVotingAdapter.ViewHolder) holder;
        LanteTorDetails details = events.get(position);
        viewHolder.tvEventName.setText(details.getEventName());
        // The host name gets a fixed prefix, e.g. host "Host" is shown as "By Host".
        viewHolder.tvEventHost.setText(new StringBuilder("By ").append(details.getHostName()).toString());
        // Hidden on every bind, so a recycled row never shows it whatever its earlier state.
        viewHolder.tvFree.setVisibility(View.GONE);
        // A new signature on every bind keeps the image from being taken from the cache.
        RequestOptions options = new RequestOptions().encodeFormat(Bitmap.CompressFormat.PNG).signature(new ObjectKey(System.currentTimeMillis()));
        // The URL is plain concatenation of the base and the item's thumbnail path, with nothing
        // added between them.
        Glide.with(context).load(new StringBuilder("https://json.wallet.example:8787/").append(details.getThumbnailUrl()).toString())
                .apply(options).into(viewHolder.ivImage);

        // A new listener on each bind ties the click to the item now at this position, not to the
        // one a recycled row showed before.
        viewHolder.container.setOnClickListener(new AllVotingClickListener(AllVotingAdapter.this, details));

        // The start date arrives as a string; a null or non-numeric value throws
        // NumberFormatException and aborts the bind.
        long startDate = Long.parseLong(details.getEventStartDate());

        // The same instant is formatted twice, as a 12-hour time with AM/PM and as weekday, month
        // and day, for the two text views.
        String startTime = AppUtils.formatDate(startDate, "h:mm a");
        String startingDate = AppUtils.formatDate(startDate, "EEE, MMM dd");

        viewHolder.tvDate.setText(startingDate);
        viewHolder.tvTime.setText(startTime);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_event_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    /**
     * Row holder; its fields are filled by ButterKnife through the generated binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView ivImage;

        @BindView(R.id.iv_free)
        public TextView tvFree;

        @BindView(R.id.tv_date)
        public TextView tvDate;

        @BindView(R.id.tv_time)
        public TextView tvTime;

        @BindView(R.id.tv_event_name)
        public TextView tvEventName;

        @BindView(R.id.tv_event_host)
        public TextView tvEventHost;

        @BindView(R.id.container)
        public RelativeLayout container;


        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before any field is read; onBindViewHolder relies on every field being set.
            ButterKnife.bind(this, itemView);
        }
    }

}
