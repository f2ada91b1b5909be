/*
 * Binds a list of merchant summaries to rows of a RecyclerView, with each row showing a merchant's
 * logo, name, deal count, claim count, distance and rating. A tap on a row opens
 * MerchantDealsDetailsActivity for that merchant, started from the fragment held in the host
 * field. The adapter keeps its own copy of the list. The nested holder classes look up the row
 * views once, so binding only fills them in.
 */
package app.deals.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.merchant.list.MerchantSummary;
import app.util.AppUtils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.MerchantDeals.MerchantDealsDetailsActivity;
import com.velvivan.brividex.Views.Fragments.Deals.MasterDealsFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class DealsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be assigned a MasterDealsFragment before any row is tapped. The click handler casts it
     * to that type, so a null host fails at getContext() and any other type fails at the cast.
     */
    public DealsHost host;
    public List<MerchantSummary> deals;

    /**
     * The items are copied into a new ArrayList, so later changes to the caller's list do not
     * reach the adapter. A null argument throws NullPointerException at addAll.
     */
    public DealsListAdapter(List<MerchantSummary> deals) {
        this.deals = new ArrayList<>();
        this.deals.addAll(deals);
    }

    @Override
    public int getItemCount() {
        return deals == null ? 0 : deals.size();
    }

    @Override
    @SuppressLint("NewApi")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DealViewHolder) {
            DealViewHolder dealViewHolder = (DealViewHolder) holder;
            final MerchantSummary merchantSummary = deals.get(position);

            System.out.println("Deals image iszee=== " + merchantSummary.getStoreLogoUrl());

            // Loads the logo scaled to 200x200 with 2dp rounded corners, converted to pixels for
            // this context. The placeholder shows while loading, and the transformed result is
            // cached on disk.
            Glide.with(dealViewHolder.logoView.getContext())
                    .load(merchantSummary.getStoreLogoUrl())
                    .apply(new RequestOptions().override(200, 200))
                    .placeholder(R.drawable.ic_merchant_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new RoundedCorners(AppUtils.dpToPx(2, dealViewHolder.logoView.getContext())))
                    .into(dealViewHolder.logoView);

            dealViewHolder.titleText.setText(merchantSummary.getStoreName());
            dealViewHolder.totalDealsText.setText("Available Deals : " + merchantSummary.getTotalDeals());
            // Restores the layout's original claim colour first. A recycled holder may still carry
            // the dark colour set for a zero-claim row.
            dealViewHolder.claimsText.setTextColor(dealViewHolder.claimsTextColors);
            // A count of 0 shows the "claim as the first" string in dark text and hides the label.
            // A count of 1 shows "1 friend", and a count of 3 shows "3 friends".
            if (merchantSummary.getTotalRedeems() == 0) {
                dealViewHolder.claimsText.setText(dealViewHolder.claimsText.getContext().getString(R.string.claim_as_the_first));
                dealViewHolder.claimsText.setTextColor(dealViewHolder.claimsText.getContext().getResources().getColor(R.color.text_color_dark));

                //Visibility of claims label
                dealViewHolder.claimsLabel.setVisibility(View.GONE);
            } else if (merchantSummary.getTotalRedeems() == 1) {
                dealViewHolder.claimsLabel.setVisibility(View.VISIBLE);
                dealViewHolder.claimsText.setText(String.valueOf(merchantSummary.getTotalRedeems()) + " friend");
            } else {
                dealViewHolder.claimsLabel.setVisibility(View.VISIBLE);
                dealViewHolder.claimsText.setText(String.valueOf(merchantSummary.getTotalRedeems()) + " friends");

            }
            // The km string is appended directly after the distance value, with no separator added
            // here.
            dealViewHolder.distanceText.setText(merchantSummary.getDistanceInKm() + dealViewHolder.distanceText.getContext().getString(R.string.km));
            dealViewHolder.ratingBar.setRating(merchantSummary.getRating());
            // Shows the rating as text, so a rating of 4.5 reads "4.5".
            dealViewHolder.countText.setText(merchantSummary.getRating() + "");

            dealViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the host when the tap happens, not when the row is bound, so the host
                    // only needs to be set by the time of the tap.
                    DealsHost host = DealsListAdapter.this.host;
                    Fragment fragment = (MasterDealsFragment) host;
                    Intent intent = new Intent(fragment.getContext(), MerchantDealsDetailsActivity.class);
                    // Passes fixed extras that identify the list screen as the source, plus the
                    // merchant id and store name of the tapped row.
                    intent.putExtra("fragmentId", R.layout.fragment_nearby_deals);
                    intent.putExtra("fragmentTitle", "Deals");
                    intent.putExtra("merchantId", merchantSummary.getMerchantId());
                    intent.putExtra("storeName", merchantSummary.getStoreName());
                    intent.putExtra("isFromBanner", false);
                    intent.putExtra("dealId", "");
                    fragment.startActivity(intent);
                }
            });


        } else if (holder instanceof ProgressViewHolder) {
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            // Progress rows are hidden as soon as they are bound.
            progressViewHolder.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type of 0 inflates a deal row and 1 inflates a progress row. Any other value
        // returns null.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deals_recycler_view_item, parent, false);
            return new DealViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progressbar, parent, false);
            return new ProgressViewHolder(view);
        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, so every row is created and bound as a deal row.
        return 0;
    }

    /**
     * Declares no methods; it only gives the host field its type.
     */
    public interface DealsHost {
    }

    public class DealViewHolder extends RecyclerView.ViewHolder {

        public ImageView logoView;
        public TextView titleText;
        public TextView totalDealsText;
        public TextView claimsText;
        public TextView claimsLabel;
        public TextView distanceText;
        public TextView countText;
        public RatingBar ratingBar;
        public RelativeLayout container;
        /**
         * Captured from the layout at construction so that binding can reset the claim text colour
         * on reuse.
         */
        private ColorStateList claimsTextColors;

        public DealViewHolder(View itemView) {
            super(itemView);

            logoView = itemView.findViewById(R.id.iv_deals_logo);
            titleText = itemView.findViewById(R.id.tv_deals_title);
            totalDealsText = itemView.findViewById(R.id.tv_total_deals);
            // Must be looked up before claimsTextColors is read on the next line.
            claimsText = itemView.findViewById(R.id.tv_deals_claims1);
            claimsTextColors = claimsText.getTextColors();
            claimsLabel = itemView.findViewById(R.id.tv_deals_claims2);
            distanceText = itemView.findViewById(R.id.tv_deals_distance);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            countText = itemView.findViewById(R.id.tv_count);
            container = itemView.findViewById(R.id.layout_deals);
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            // The layout must contain this id, or the bind step that hides the bar would fail on
            // null.
            progressBar = itemView.findViewById(R.id.itemProgressbar);
        }

    }
}
