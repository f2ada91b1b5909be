/*
 * Shows a list of event details in a RecyclerView, one inflated row per list entry.
 * onCreateViewHolder inflates the row layout, and the holder binds its views through ButterKnife.
 * onBindViewHolder then fills the name and host, a free marker, a Glide-loaded thumbnail and the
 * start date and time. It also attaches a click listener to the row container that carries this
 * adapter and the bound entry. The constructor stores the caller's list reference, so the caller
 * owns the list and must notify the adapter after changing it.
 */
package com.velvivan.brividex.Features.lantetor.view.adapter.ticketing;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.R;

import app.ticketing.ui.listener.AllEventsClickListener;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.List;

public class AllEventsAdapter extends RecyclerView.Adapter {


    public Context context;
    public List<LanteTorDetails> eventList;
    public AllEventsListener listener;


    public AllEventsAdapter(Context context, List<LanteTorDetails> eventList,
                            AllEventsListener listener) {
        this.context = context;
        this.eventList = eventList;
        this.listener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_event_list, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // A null list throws here, so the constructor needs a list, even an empty one.
        return eventList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        LanteTorDetails listItem = eventList.get(position);

        mHolder.tvEventName.setText(listItem.getEventName());
        mHolder.tvEventHost.setText("By " + listItem.getHostName());

        // The free marker shows only when the entry has no packages. For example, an empty package
        // list gives size 0 and VISIBLE, while any package hides it. A null package list throws
        // here.
        if (listItem.getEventPackages().size() <= 0) {
            mHolder.tvFree.setVisibility(View.VISIBLE);
        } else {
            mHolder.tvFree.setVisibility(View.GONE);
        }

        // The current time as signature makes the image load again on every bind
        RequestOptions options = new RequestOptions()
                .encodeFormat(Bitmap.CompressFormat.PNG)
                .signature(new ObjectKey(System.currentTimeMillis()));

        // The thumbnail path from the entry is appended to a fixed media host prefix, so it must
        // be a relative path.
        Glide.with(context)
                .load("https://media.ticketing.example:8787/" + listItem.getThumbnailUrl())
                .apply(options)
                .into(mHolder.ivImage);

        // A new listener is built on each bind, so a recycled row clicks through to the entry it
        // now shows, not the one it held before.
        mHolder.container.setOnClickListener(new AllEventsClickListener(this, listItem));

        // The start date must be a decimal string that parses as a long. Blank or non-numeric text
        // throws NumberFormatException and aborts the bind. The parsed value is then formatted
        // twice, once for the time line and once for the date line.
        long startDate = Long.parseLong(listItem.getEventStartDate());
        String eventTime = AppUtils.formatDate((startDate), "h:mm a");
        String eventDate = AppUtils.formatDate(startDate, "EEE, MMM dd");
        mHolder.tvDate.setText(eventDate);
        mHolder.tvTime.setText(eventTime);


    }


    public interface AllEventsListener {
    }

    /**
     * Row holder. ButterKnife fills the annotated fields in the constructor, so they are null
     * until that call returns, and each id must exist in the row layout.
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
