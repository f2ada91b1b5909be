/*
 * Shows a list of theatre halls, where each row has a banner image, a name and an optional remarks
 * line. Callers assign the halls list after construction, and until then the adapter reports zero
 * rows. Binding loads the banner through Glide and attaches a HallClickListener that holds the
 * adapter, the hall and its holder.
 */
package app.movies.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.booking.model.cinema.TheatreListResponse;
import app.util.AppUtils;

import java.util.List;

public class HallListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public HallListener listener;
    /**
     * Callers set this list directly and it may be null, which getItemCount treats as empty; the
     * view only reloads after a notify call on the adapter.
     */
    public List<TheatreListResponse> halls;

    public HallListAdapter(Context context, HallListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<TheatreListResponse> list = this.halls;
        return list == null ? 0 : list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HallViewHolder hallHolder = (HallViewHolder) holder;
        TheatreListResponse hall = this.halls.get(position);
        // When the image path is null or empty, the bundled no-cinema drawable is loaded with 11dp
        // rounded corners. Otherwise the path is appended to the fixed media host, the same
        // drawable acts as placeholder, and the corners are 2dp. RESOURCE disk caching stores the
        // decoded, transformed image.
        if (hall.getTheatreImageUrl() == null || hall.getTheatreImageUrl().isEmpty()) {
            Glide.with(this.context).load(R.drawable.icn_ip_movie_nocimenafound).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE).transform(new RoundedCorners(AppUtils.dpToPx(11, this.context))).into(hallHolder.banner);
        } else {
            Glide.with(this.context).load("https://media.walletapp.example:8787/" + hall.getTheatreImageUrl()).placeholder(R.drawable.icn_ip_movie_nocimenafound).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE).transform(new RoundedCorners(AppUtils.dpToPx(2, this.context))).into(hallHolder.banner);
        }
        hallHolder.name.setText(hall.getTheatreName());
        // The remarks drive the cash-back line. It is hidden when remarks are null or empty and
        // shown again otherwise, so a recycled row never keeps an earlier hall's text visible.
        if (hall.getRemarks() == null || hall.getRemarks().isEmpty()) {
            hallHolder.cashBack.setVisibility(View.GONE);
        } else {
            hallHolder.cashBack.setVisibility(View.VISIBLE);
            hallHolder.cashBack.setText(hall.getRemarks());
        }
        // A new listener is built on every bind, so it always refers to the hall now shown in this
        // holder.
        hallHolder.banner.setOnClickListener(new HallClickListener(this, hall, hallHolder));
    }


    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HallViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hall_list_item, parent, false));
    }

    /**
     * The three row views are looked up once per inflated item so that each later bind can reuse
     * them.
     */
    public class HallViewHolder extends RecyclerView.ViewHolder {
        public ImageView banner;
        public TextView name;

        public TextView cashBack;

        public HallViewHolder(View view) {
            super(view);
            this.banner = (ImageView) view.findViewById(R.id.iv_movieBanner);
            this.name = (TextView) view.findViewById(R.id.tv_movie_name);
            this.cashBack = (TextView) view.findViewById(R.id.tv_cashBack);
        }
    }

    public interface HallListener {
    }
}
