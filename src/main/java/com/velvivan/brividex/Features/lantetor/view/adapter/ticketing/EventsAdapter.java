/*
 * Shows featured events as full-width banner rows in a RecyclerView. Each holder sizes its banner
 * from a device width kept in shared preferences when it is created. Each bind fills the name,
 * description, host, start date and time and two fixed link labels, and loads the banner with
 * Glide. It also gives the location and details texts their own listeners, built from this adapter
 * and the bound event. The constructor stores the caller's list reference, so the owner must
 * notify the adapter after changing it.
 */
package com.velvivan.brividex.Features.lantetor.view.adapter.ticketing;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import app.ticketing.ui.listener.AgentDirectionsClickListener;
import app.ticketing.ui.listener.EventsClickListener;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.List;

public class EventsAdapter extends RecyclerView.Adapter {


    public Context context;
    public List<LanteTorDetails> eventList;
    public EventsListener listener;


    public EventsAdapter(Context context, List<LanteTorDetails> eventList,
                         EventsListener listener) {
        this.context = context;
        this.listener = listener;
        this.eventList = eventList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_list, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // A null list throws here, so callers must pass a list, even an empty one.
        return eventList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        LanteTorDetails listItem = eventList.get(position);

        mHolder.tvEventName.setText(listItem.getEventName());
        mHolder.tvEventDescription.setText(listItem.getDescription());
        mHolder.tvEventHost.setText("By " + listItem.getHostName());

        // The current time as signature makes the image load again on every bind
        RequestOptions options = new RequestOptions()
                .encodeFormat(Bitmap.CompressFormat.PNG)
                .signature(new ObjectKey(System.currentTimeMillis()));

        // This uses the banner path, not the thumbnail, appended to the same fixed media host
        // prefix.
        Glide.with(context)
                .load("https://media.ticketing.example:8787/" + listItem.getBannerUrl())
                .apply(options)
                .into(mHolder.ivImage);

        // Both listeners are rebuilt on each bind, so a recycled row always refers to the event it
        // currently shows.
        mHolder.tvViewOnMap.setOnClickListener(new AgentDirectionsClickListener(this, listItem));
        mHolder.tvSeeDetails.setOnClickListener(new EventsClickListener(this, listItem));

        // The start date string must parse as a long. Blank or non-numeric text throws
        // NumberFormatException during the bind.
        long startDate = Long.parseLong(listItem.getEventStartDate());
        String eventTime = AppUtils.formatDate((startDate), "h:mm a");
        String eventDate = AppUtils.formatDate(startDate, "EEE, MMM dd");
        mHolder.tvDate.setText(eventDate);
        mHolder.tvTime.setText(eventTime);
        // These labels are set on every bind, so any text the layout gives these views is always
        // replaced.
        mHolder.tvViewOnMap.setText("Location");
        mHolder.tvSeeDetails.setText("Details");


    }


    public interface EventsListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView ivImage;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_event_name)
        public TextView tvEventName;
        @BindView(R.id.tv_event_host)
        public TextView tvEventHost;
        @BindView(R.id.tv_event_description)
        public TextView tvEventDescription;
        @BindView(R.id.tv_view_on_map)
        public TextView tvViewOnMap;
        @BindView(R.id.tv_see_deatails)
        public TextView tvSeeDetails;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // A missing key gives 0, which makes the banner 0 by 0 pixels. The width must be saved
            // before any row is created.
            int deviceWidth = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);

            ViewGroup.LayoutParams params = ivImage.getLayoutParams();
            params.width = deviceWidth;
            // The height is 40 percent of the width. For example, a width of 1080 gives (int)(0.4F
            // * 1080) = 432.
            params.height = (int) ((0.4F) * deviceWidth);

        }
    }
}
