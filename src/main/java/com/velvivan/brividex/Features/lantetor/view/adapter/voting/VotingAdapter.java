/*
 * Builds feature-style rows for voting events: name, description, host, banner image, start date
 * and time, plus two clickable texts. The banner address is a fixed base address joined with each
 * item's banner path. The map text is hidden on every bind but still gets a
 * VotingActivityLauncher, and the details text opens a VotingVoteClickListener, both built from
 * this adapter and the row's details. Each holder sizes its banner once, from a device width read
 * from the application's shared preferences.
 */
package com.velvivan.brividex.Features.lantetor.view.adapter.voting;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.lantetor.voting.click.VotingActivityLauncher;
import app.lantetor.voting.click.VotingVoteClickListener;
import app.util.AppUtils;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.List;

public class VotingAdapter extends RecyclerView.Adapter {

    public Context context;
    public Listener listener;
    /**
     * Held by reference; the item count is read from it on every layout pass.
     */
    public List<LanteTorDetails> events;

    public interface Listener {
    }

    public VotingAdapter(Context context, List<LanteTorDetails> events, Listener listener) {
        this.context = context;
        this.listener = listener;
        this.events = events;
    }


    @Override
    public int getItemCount() {
        // The count always equals the list size; no header or footer rows are added.
        return events.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        VotingAdapter.ViewHolder viewHolder = (VotingAdapter.ViewHolder) holder;
        LanteTorDetails details = events.get(position);
        viewHolder.tvEventName.setText(details.getEventName());
        // Unlike AllVotingAdapter, this row also shows the description.
        viewHolder.tvEventDescription.setText(details.getDescription());
        viewHolder.tvEventHost.setText(new StringBuilder("By ").append(details.getHostName()).toString());
        // A new signature on every bind keeps the image from being taken from the cache.
        RequestOptions options = new RequestOptions().encodeFormat(Bitmap.CompressFormat.PNG).signature(new ObjectKey(System.currentTimeMillis()));
        // The row uses the banner path, not the thumbnail path, joined to the base address with
        // nothing added between them.
        Glide.with(context).load(new StringBuilder("https://json.wallet.example:8787/").append(details.getBannerUrl())
                .toString()).apply(options).into(viewHolder.ivImage);
        // Hidden on every bind; the listener on the next line is still attached to it.
        viewHolder.tvViewOnMap.setVisibility(View.GONE);
        viewHolder.tvViewOnMap.setOnClickListener(new VotingActivityLauncher(VotingAdapter.this, details));
        // A new listener per bind keeps the click tied to the item now at this position.
        viewHolder.tvSeeDetails.setOnClickListener(new VotingVoteClickListener(VotingAdapter.this, details));

        // A null or non-numeric start date throws NumberFormatException during the bind.
        long startDate = Long.parseLong(details.getEventStartDate());

        // One instant is formatted both as a time and as weekday, month and day.
        String startTime = AppUtils.formatDate(startDate, "h:mm a");
        String startingDate = AppUtils.formatDate(startDate, "EEE, MMM dd");

        viewHolder.tvDate.setText(startingDate);
        viewHolder.tvTime.setText(startTime);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Rows use item_featured_list, and attachToRoot is false because the RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first because the sizing below reads ivImage.
            ButterKnife.bind(this, itemView);
            // The banner spans the device width with a height of 40% of it.
            int imageWidth = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);
            // The layout params object is changed in place.
            ViewGroup.LayoutParams params = ivImage.getLayoutParams();
            params.width = imageWidth;
            // Example: a stored width of 1080 gives a height of (int)(1080 × 0.4F) = 432; if the
            // key is absent the default 0 gives a banner of zero size.
            params.height = (int) (imageWidth * 0.4F);
        }
    }
}
