/*
 * Shows a searchable list of merchant products in a RecyclerView. allItems holds the full list and
 * items holds the subset currently shown. The adapter counts and binds from items, while the
 * filter rebuilds items from allItems and refreshes the rows. Each row's tap is handled by a
 * MerchantClickListener, which looks up the product at the row's current position.
 */
package app.dynamicform.merchant;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

import app.payment.model.ProductInfo;
import app.ui.holder.ItemViewHolder;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class MerchantAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Full list that the filter searches; an empty query shows this same list object rather than a
     * copy.
     */
    public List<ProductInfo> allItems = new ArrayList<>();
    public MerchantSelectListener listener;
    public List<ProductInfo> items = new ArrayList<>();

    public interface MerchantSelectListener {
    }

    public MerchantAdapter(MerchantSelectListener merchantSelectListener) {
        this.listener = merchantSelectListener;
    }

    @Override
    public int getItemCount() {
        List<ProductInfo> list = this.items;
        // A null items list shows as an empty list instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = AppUtils.inflateLayout(viewGroup, R.layout.layout_special_merchant, viewGroup, false);
        return new ItemViewHolder(view, (TextView) view.findViewById(R.id.specialMerchantName), (ImageView) view.findViewById(R.id.specialMerchantImage), (TextView) view.findViewById(R.id.specialMerchantDesc), (RelativeLayout) view.findViewById(R.id.container));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        ProductInfo productInfo = this.items.get(position);
        itemViewHolder.titleText.setText(productInfo.getMerchantCode());
        itemViewHolder.subtitleText.setVisibility(View.GONE);
        // A new listener is set on each bind and reads the position when tapped, not now, so it
        // stays correct after the list changes. The icon loads as a bitmap, with a placeholder
        // shown meanwhile, from a fixed image host plus the product's icon path. The decoded image
        // is cached on disk.
        itemViewHolder.containerLayout.setOnClickListener(new MerchantClickListener(this, itemViewHolder));
        ((RequestBuilder) ((RequestBuilder) Glide.with(itemViewHolder.iconView.getContext()).asBitmap().placeholder(R.drawable.sample_placeholder))
                .load(AppUtils.createStringBuilder("https://images.example:8787/").append(productInfo.getProductIcon()).toString()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(itemViewHolder.iconView);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            // Runs on a worker thread under the Filter contract and builds a new list, leaving
            // items untouched until results are published.
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charSequence2 = charSequence.toString();
                List<ProductInfo> result;
                // Matching is a case-insensitive substring test on the merchant code, so "mart"
                // matches "SuperMart"; an empty query returns every item.
                if (charSequence2.isEmpty()) {
                    result = MerchantAdapter.this.allItems;
                } else {
                    ArrayList<ProductInfo> arrayList = new ArrayList<>();
                    for (ProductInfo productInfo : MerchantAdapter.this.allItems) {
                        if (productInfo.getMerchantCode().toLowerCase().contains(charSequence2.toLowerCase())) {
                            arrayList.add(productInfo);
                            Log.d("TEST-ADD", productInfo.getMerchantCode());
                        }
                    }
                    result = arrayList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread; it swaps in the filtered list and redraws all rows.
                MerchantAdapter.this.items = (ArrayList) filterResults.values;
                MerchantAdapter.this.notifyDataSetChanged();
            }
        };
    }
}
