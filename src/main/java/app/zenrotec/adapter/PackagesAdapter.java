/*
 * Shows a list of data and voice packages as rows, each with a price prefixed "Rs. ", an info
 * title, a description, a name and a Glide-loaded logo. The logo address is a fixed server base
 * joined with the item's logo path. Each bind attaches new click listeners for buying the package
 * and for toggling between title and description. The list is kept by reference, so the adapter
 * must be notified after the list changes.
 */
package app.zenrotec.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Features.DataAndVoicePackage.Model.PackagesItem;
import com.velvivan.brividex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.util.AppUtils;

import java.util.List;

/**
 * The adapter is raw, so onBindViewHolder casts each holder. That cast holds because
 * onCreateViewHolder only ever returns PackageViewHolder.
 */
public class PackagesAdapter extends RecyclerView.Adapter {
    public List<PackagesItem> packages;

    public interface PackageClickListener {

    }

    public PackageClickListener listener;
    /**
     * Starts true. ExpandToggleListener sets it false when a row switches to its description and
     * true when it switches back.
     */
    public boolean expanded = true;

    public PackagesAdapter(List<PackagesItem> packages, PackageClickListener listener) {
        this.packages = packages;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, or RecyclerView's first size query throws.
        return packages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PackageViewHolder holder = (PackageViewHolder)viewHolder;
        PackagesItem item = packages.get(position);
        holder.priceText.setText(AppUtils.newStringBuilder("Rs. ")
                .append(AppUtils.formatAmount(item.getPrice()))
                .toString());
        holder.packageTitle.setText(item.getPackageInfo());
        holder.packageDescription.setText(item.getPackageDescription());
        holder.packageName.setText(item.getPackageName());
        // New listeners are made on each bind, so a recycled holder acts on the item it now shows
        // and not on the one it showed before.
        holder.buyNowButton.setOnClickListener(new PackageSelectListener(this, item));
        holder.moreLessButton.setOnClickListener(new ExpandToggleListener(this, holder));
        Log.d("TEST", "https://api.wallet.example:8787/" + item.getLogoUrl());
        // The RESOURCE strategy caches the decoded, fitted image, and the placeholder shows until
        // the logo loads or whenever loading fails.
        Glide.with(holder.itemView.getContext())
                .load(AppUtils.newStringBuilder("https://api.wallet.example:8787/")
                        .append(item.getLogoUrl())
                        .toString())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.sample_placeholder)
                .into(holder.packageImage);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // false is passed as the attach flag because RecyclerView adds the row view itself.
        View itemView = AppUtils.inflateLayout(viewGroup, R.layout.data_voice_package_item, viewGroup, false);
        return new PackageViewHolder(itemView);
    }

    public class PackageViewHolder extends RecyclerView.ViewHolder {
        public ImageView packageImage;
        public TextView packageName;
        public TextView packageTitle;
        public TextView packageDescription;
        public TextView priceText;
        public TextView buyNowButton;
        public TextView moreLessButton;

        /**
         * Each view is looked up once per holder and reused on every later bind.
         */
        public PackageViewHolder(View view) {
            super(view);
            packageImage = view.findViewById(R.id.iv_packageImage);
            packageName = view.findViewById(R.id.tv_package);
            packageTitle = view.findViewById(R.id.tv_package_title);
            packageDescription = view.findViewById(R.id.tv_desc);
            priceText = view.findViewById(R.id.tv_price);
            buyNowButton = view.findViewById(R.id.tv_buy_now);
            moreLessButton = view.findViewById(R.id.tv_more_less);
        }
    }
}
