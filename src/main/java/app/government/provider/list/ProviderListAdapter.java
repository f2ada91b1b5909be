/*
 * Shows a searchable list of payment providers in a RecyclerView, each row with the provider's app
 * name and a logo loaded by Glide. The adapter keeps two lists: originalItems, a copy taken at
 * construction, and items, the list currently shown. getFilter returns a ProviderFilter that
 * matches the search text against originalItems on the filter's worker thread, then swaps items
 * and redraws in publishResults. context is captured in onCreateViewHolder, which RecyclerView
 * calls before binding the holders it creates, so onBindViewHolder depends on that order.
 */
package app.government.provider.list;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Features.governmentPayment.Model.ResponseDataItem;
import com.velvivan.brividex.R;

import app.util.AppUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ProviderListAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Bound to the rows. Filtering replaces this list as a whole rather than changing its
     * contents.
     */
    public List<ResponseDataItem> items = new ArrayList<>();
    /**
     * A snapshot, so every search starts from the full list even after items has been narrowed. An
     * empty query makes items refer to this same list.
     */
    public List<ResponseDataItem> originalItems;
    public Context context;
    public ProviderSelectListener listener;

    public interface ProviderSelectListener {

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        // Each call creates a new filter bound to this adapter.
        return new ProviderFilter(this);
    }


    public class ProviderViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagImage;
        public TextView valueText;
        public RelativeLayout root;
        public TextView initialText;


        public ProviderViewHolder(View itemView) {
            super(itemView);
            flagImage = itemView.findViewById(R.id.iv_country);
            valueText = itemView.findViewById(R.id.tv_value);
            TextView keyText = itemView.findViewById(R.id.tv_key);
            root = itemView.findViewById(R.id.root);
            View viewLine = itemView.findViewById(R.id.viewLine);
            initialText = itemView.findViewById(R.id.tv_initialText);
            TextView contactInitialText = itemView.findViewById(R.id.tv_contact_initial);
        }
    }

    /**
     * The caller's list becomes items directly, while originalItems is a separate copy. Because
     * filtering reassigns items, the caller's list is never modified.
     */
    public ProviderListAdapter(List<ResponseDataItem> list) {
        items = list;
        originalItems = new ArrayList<>();
        originalItems.addAll(items);
    }

    public class ProviderFilter extends Filter {

        private final ProviderListAdapter adapter;

        public ProviderFilter(ProviderListAdapter adapter) {
            super();
            this.adapter = adapter;
        }


        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            String charSequence = constraint.toString();
            List<ResponseDataItem> result;
            // An empty query returns the full snapshot. Otherwise a new list is built that keeps
            // the original order.
            if (charSequence.isEmpty()) {
                result = adapter.originalItems;
            } else {
                List<ResponseDataItem> filteredList = new ArrayList<>();
                // For example, the query "TA" keeps both "Tax Office" and "Metal Works", because
                // each lowercased name contains "ta".
                for (ResponseDataItem row : adapter.originalItems) {

                    // case-insensitive match anywhere in the app name
                    if (row.getAppName().toLowerCase().contains(charSequence.toLowerCase())) {
                        filteredList.add(row);
                        Log.d("TEST-ADD", row.getGroupName());

                    }
                }

                result = filteredList;
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = result;
            return filterResults;
        }


        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The cast holds because performFiltering always stores a list of ResponseDataItem.
            // notifyDataSetChanged then rebinds every visible row against the new list.
            adapter.items = (List<ResponseDataItem>) filterResults.values;
            adapter.notifyDataSetChanged();

        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProviderViewHolder holder = (ProviderViewHolder) viewHolder;
        // A new listener is created on each bind and carries that bind's position, which is an
        // index into the filtered list as it stood then.
        holder.root.setOnClickListener(new ProviderClickListener(this, position));
        holder.valueText.setText(items.get(position).getAppName());
        // Glide loads the logo asynchronously into the image view. The initial-letter view is
        // hidden so that only the logo shows.
        Glide.with(context).load(items.get(position).getLogo()).into(holder.flagImage);
        holder.flagImage.setVisibility(View.VISIBLE);
        holder.initialText.setVisibility(View.GONE);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = AppUtils.inflateLayout(viewGroup, R.layout.generic_search_item, viewGroup, false);
        // Saved here for the Glide call in onBindViewHolder.
        context = viewGroup.getContext();
        return new ProviderViewHolder(view);
    }


}
