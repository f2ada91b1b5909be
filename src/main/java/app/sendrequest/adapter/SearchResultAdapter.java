/*
 * Displays GenericSearchModel items in generic_search_item rows and narrows them through an
 * Android Filter. The constructor copies the starting items into allResults, which the filter
 * searches. filteredResults, which the row count and binding read, starts as the caller's own
 * list. getFilter returns a SearchResultFilter that matches text against each item's value and
 * key. Its publishResults swaps filteredResults and redraws every row. onCreateViewHolder stores
 * the Context that onBindViewHolder needs for Glide and the badge drawable.
 */
package app.sendrequest.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;

import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter implements Filterable {
    public Context context;
    /**
     * Four drawable resource ids cycled by row position for the initialText background.
     */
    public int[] colors;
    public SearchResultCallback callback;
    /**
     * This is set only when a row of ordinal 70 is bound, so other rows show the last value
     * written or the empty string.
     */
    public String initial = "";
    /**
     * This is a separate list filled once in the constructor, so items later added to the caller's
     * list are never searched.
     */
    public List<GenericSearchModel> allResults;

    public static class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public TextView valueText;
        public TextView keyText;
        public ImageView countryIcon;
        public RelativeLayout root;
        public View divider;
        public TextView initialText, contactInitial;


        public SearchResultViewHolder(View itemView) {
            super(itemView);
            countryIcon = itemView.findViewById(R.id.iv_country);
            valueText = itemView.findViewById(R.id.tv_value);
            keyText = itemView.findViewById(R.id.tv_key);
            root = itemView.findViewById(R.id.root);
            divider = itemView.findViewById(R.id.viewLine);
            initialText = itemView.findViewById(R.id.tv_initialText);
            contactInitial = itemView.findViewById(R.id.tv_contact_initial);

        }
    }

    /**
     * publishResults replaces this; after an empty query it points at allResults itself rather
     * than the caller's list.
     */
    public List<GenericSearchModel> filteredResults;
    public String query;

    public SearchResultAdapter(List<GenericSearchModel> results) {
        colors = new int[]{R.drawable.initial_icon_blue, R.drawable.initial_icon_red, R.drawable.initial_icon_yellow, R.drawable.initial_icon_green};
        allResults = new ArrayList<>();
        this.filteredResults = results;
        this.query = this.query;
        allResults.addAll(results);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = AppUtils.inflateLayout(parent, R.layout.generic_search_item, parent, false);
        context = parent.getContext();
        return new SearchResultViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return filteredResults.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchResultViewHolder searchResultHolder = (SearchResultViewHolder) holder;
        // valueOf throws unless moduleName is the exact name of a Module constant.
        TransactionConstants.Module module = TransactionConstants.Module.valueOf(filteredResults.get(position).moduleName);
        List<GenericSearchModel> searchItems = filteredResults;
        // Only rows of ordinal 70 get key, value and image set. Other rows keep what the recycled
        // holder last showed, apart from the listener, divider and badge below.
        if (module.ordinal() == 70) {
            searchResultHolder.keyText.setVisibility(View.VISIBLE);
            searchResultHolder.keyText.setText(searchItems.get(position).key);
            searchResultHolder.contactInitial.setVisibility(View.GONE);
            searchResultHolder.valueText.setText(searchItems.get(position).value);
            // The upper-cased first character of key is the badge letter; an empty key throws
            // here.
            initial = String.valueOf(searchItems.get(position).key.toCharArray()[0]).toUpperCase();
            // A null or empty logo shows the coloured initialText badge. contactInitial receives
            // the same letter but stays hidden. The null test comes first, so the later calls
            // never run on null.
            if (searchItems.get(position).logo == null || searchItems.get(position).logo.equalsIgnoreCase("") || searchItems.get(position).logo.length() == 0) {
                searchResultHolder.countryIcon.setVisibility(View.GONE);
                searchResultHolder.contactInitial.setVisibility(View.GONE);
                searchResultHolder.initialText.setVisibility(View.VISIBLE);
                searchResultHolder.contactInitial.setText(initial);
            } else {
                // A non-empty logo is parsed as a Uri and loaded into countryIcon, and both
                // initial views are hidden.
                Uri uri = Uri.parse(searchItems.get(position).logo);
                searchResultHolder.countryIcon.setVisibility(View.VISIBLE);
                searchResultHolder.contactInitial.setVisibility(View.GONE);
                searchResultHolder.initialText.setVisibility(View.GONE);
                Glide.with(context).load(uri).into(searchResultHolder.countryIcon);
            }
        }
        // The click listener gets the adapter and the position at bind time, which indexes
        // filteredResults as it stood then.
        searchResultHolder.root.setOnClickListener(new SearchItemClickListener(this, position));

        if (position == 0) {
            // INVISIBLE rather than GONE hides the first row's divider but keeps its space, so row
            // heights stay equal.
            searchResultHolder.divider.setVisibility(View.INVISIBLE);
        } else {
            searchResultHolder.divider.setVisibility(View.VISIBLE);
        }
        int colorPosition = 0;
        if (position != 0) {
            // The result equals position % 4; for example, position 5 gives 1 and so the second
            // drawable.
            colorPosition = position % 4 == 1 ? 1 : position % 4 == 2 ? 2 : position % 4 == 3 ? 3 : 0;
        }
        int color = colors[colorPosition];
        searchResultHolder.initialText.setText(initial);
        searchResultHolder.initialText.setBackground(context.getResources().getDrawable(color));

    }

    @Override
    public Filter getFilter() {
        // A new filter object is built on each call, but every one reads and writes this adapter's
        // lists.
        return new SearchResultFilter(this);
    }


    // Callback interface
    public interface SearchResultCallback {
    }

    public class SearchResultFilter extends Filter {
        public final SearchResultAdapter adapter;

        public SearchResultFilter(SearchResultAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        @Override
        public Filter.FilterResults performFiltering(CharSequence constraint) {
            String charString = constraint.toString();
            List<GenericSearchModel> result;
            if (charString.isEmpty()) {
                // The list is handed over as is, without a copy, so filteredResults and allResults
                // become the same object.
                result = adapter.allResults;  // When query is empty, display all items
            } else {
                List<GenericSearchModel> filteredList = new ArrayList<>();
                for (GenericSearchModel item : adapter.allResults) {  // Iterate over all items to find matches
                    if (item.value.toLowerCase().contains(charString.toLowerCase()) || item.key.toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(item);  // Add matching items to the list
                        Log.d("TEST-ADD", item.value);  // Log each matched item
                    }
                }
                result = filteredList;  // Update the list to hold only the matched items
            }

            Filter.FilterResults filterResults = new Filter.FilterResults();
            filterResults.values = result;  // Set the filtered results in the FilterResults object
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // This runs on the main thread with the list from performFiltering. The cast is
            // unchecked, and the Filter must supply values as a List of GenericSearchModel.
            adapter.filteredResults = (List<GenericSearchModel>) results.values;
            Log.d("getCount", AppUtils.newStringBuilder("onTextChanged: ").append(adapter.filteredResults.size()).toString());
            adapter.filteredResults.size();
            adapter.notifyDataSetChanged();  // Notify the adapter's observers that the data set has changed
        }
    }

}
