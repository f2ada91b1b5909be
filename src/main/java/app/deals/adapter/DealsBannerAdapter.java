/*
 * Shows a list of deal banners, each with a Glide-loaded image and two text lines, and wires each
 * row's tap to a BannerDealClickListener. The selection lives in a static index that the click
 * listener writes and getSelectedPosition reads for CheckmarkDecoration. The constructor resets
 * that index to -1, so creating a new adapter clears any earlier selection. The banners list is
 * assigned from outside and may be null, in which case the list shows no rows.
 */
package app.deals.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.merchant.banner.BannerParams;
import app.ui.CheckmarkDecoration;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class DealsBannerAdapter extends RecyclerView.Adapter implements CheckmarkDecoration.SelectableAdapter {
    public final BannerHost host;
    public List<BannerParams> banners;
    /**
     * Row index of the tapped banner, or -1 when none is selected. Because it is static, it keeps
     * its value across adapter instances until the next constructor call.
     */
    public static int selectedIndex;

    public DealsBannerAdapter(BannerHost host) {
        this.host = host;

        selectedIndex = -1;
    }

    @Override
    public int getSelectedPosition() {
        return selectedIndex;
    }

    @Override
    public int getItemCount() {
        return banners == null ? 0 : banners.size();
    }

    @Override
    @SuppressLint("NewApi")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;

        if (banners != null) {
            final BannerParams bannerParams = banners.get(position);

            // Exceptions thrown while building the Glide request are caught and logged, so the
            // text and click listener below are still bound.
            try {
                Glide.with(bannerViewHolder.logoView.getContext()).load(bannerParams.imageUrl).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.sample_placeholder).into(bannerViewHolder.logoView);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // dealId fills the title view and dealName fills the location view.
            bannerViewHolder.titleText.setText(bannerParams.dealId);
            bannerViewHolder.locationText.setText(bannerParams.dealName);

            // A new listener is made on every bind so that it carries this row's holder and the
            // banner data current at bind time.
            bannerViewHolder.itemView.setOnClickListener(new BannerDealClickListener(this, bannerViewHolder, bannerParams));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deals_banner_recycler_view_item, parent, false);
        return new BannerViewHolder(view);
    }

    public interface BannerHost {
    }
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoView;
        public TextView titleText;
        public TextView locationText;
        public FrameLayout rootLayout;
        public BannerViewHolder(View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_banner_logo);
            titleText = itemView.findViewById(R.id.tv_deals_title);
            locationText = itemView.findViewById(R.id.tv_deals_location);
            rootLayout = itemView.findViewById(R.id.rl_rootLayout);

            // Row size comes from a device width stored in shared preferences, which is 0 if never
            // stored and then gives a zero-size row. Height is 56% of width: a width of 1080 gives
            // 604.8, which the int cast truncates to 604.
            int width = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);
            ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = (int) (width * 0.56f);
        }
    }
}
