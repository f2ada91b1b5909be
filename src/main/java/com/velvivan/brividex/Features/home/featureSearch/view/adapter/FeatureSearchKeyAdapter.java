/*
 * Shows feature search results as rows and narrows them with a text filter. Two lists are kept:
 * allItems is the full set and items is what the rows show. The constructor and setItems point
 * both at the same list, while FeatureFilter searches allItems and swaps only items. So every
 * query starts from the full set, and setItems drops any filter in effect.
 */
package com.velvivan.brividex.Features.home.featureSearch.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvivan.brividex.R;

import java.util.ArrayList;
import java.util.List;

import app.feature.search.model.FeatureSearchResult;
import feature.search.click.FeatureSearchClickListener;

/**
 * The results of the home screen's feature search: one row per feature, with its icon, name and
 * category. A tap opens the feature (FeatureSearchClickListener); FeatureFilter narrows the rows
 * to the features whose name or keywords contain the query.
 */
public class FeatureSearchKeyAdapter extends RecyclerView.Adapter<FeatureSearchKeyAdapter.ViewHolder> {

    /** The screen the adapter belongs to. */
    public interface AdapterListener {
    }

    public List<FeatureSearchResult> allItems;
    public List<FeatureSearchResult> items;
    public final Context context;
    public final AdapterListener listener;

    public FeatureSearchKeyAdapter(List<FeatureSearchResult> items, Context context, AdapterListener listener) {
        this.allItems = items;
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    /** Shows these features, all of them, and searches among them from now on. */
    public void setItems(List<FeatureSearchResult> items) {
        this.allItems = items;
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.generic_search_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeatureSearchResult item = items.get(position);
        holder.title.setText(item.getFeatureName());
        holder.subtitle.setText(item.getCategory());
        // Clearing cancels any Glide load still pending for a recycled row and removes its old
        // icon, so a row without an icon never shows the previous item's.
        if (item.getFeatureIcon() != null && !item.getFeatureIcon().isEmpty()) {
            Glide.with(holder.itemView.getContext()).load(item.getFeatureIcon()).into(holder.icon);
        } else {
            Glide.with(holder.itemView.getContext()).clear(holder.icon);
            holder.icon.setImageDrawable(null);
        }
        // A new listener is made on every bind, tied to the item now in this row.
        holder.itemView.setOnClickListener(new FeatureSearchClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;
        public final ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_value);
            subtitle = itemView.findViewById(R.id.tv_key);
            icon = itemView.findViewById(R.id.iv_country);
        }
    }

    /** Keeps the features whose name or one of whose keywords contains the query, ignoring case. */
    public class FeatureFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint becomes an empty query, which matches everything; the query is
            // trimmed and lowercased, so " TOP " finds "Topup".
            String query = constraint == null ? "" : constraint.toString().trim().toLowerCase();
            List<FeatureSearchResult> matches = new ArrayList<>();
            // performFiltering runs on the Filter's worker thread and only reads allItems; a null
            // allItems yields an empty result.
            if (allItems != null) {
                for (FeatureSearchResult item : allItems) {
                    if (matches(item, query)) {
                        matches.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        private boolean matches(FeatureSearchResult item, String query) {
            if (query.isEmpty()) {
                return true;
            }
            // The name is checked first, then each keyword; a null name or null keyword is skipped
            // rather than matched.
            if (item.getFeatureName() != null && item.getFeatureName().toLowerCase().contains(query)) {
                return true;
            }
            if (item.getKeywords() != null) {
                for (String keyword : item.getKeywords()) {
                    if (keyword != null && keyword.toLowerCase().contains(query)) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // publishResults runs on the UI thread, so items is replaced and the rows redrawn
            // there; allItems is left intact for the next query.
            items = (List<FeatureSearchResult>) results.values;
            notifyDataSetChanged();
        }
    }
}
