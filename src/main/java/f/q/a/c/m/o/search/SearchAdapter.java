/*
 * Backs a RecyclerView list of GenericSearchModel entries that a text query can narrow.
 * updateItems loads entries into both the full list and the shown list. onBindViewHolder draws
 * each shown entry with its value, its formatted key and a coloured badge holding the key's first
 * letter. getFilter hands out a SearchFilter: performFiltering matches the query against each
 * entry's value over allItems, and publishResults swaps in the shown list and refreshes. A click
 * on a row goes to a SearchItemClickListener built with the adapter and that row's position.
 */
package f.q.a.c.m.o.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Taken from the parent in onCreateViewHolder and used in onBindViewHolder to load badge
     * drawables, so it stays null until a first holder is created.
     */
    public Context context;
    /**
     * The list the RecyclerView shows; getItemCount, binding and click positions all index into
     * it. updateItems and publishResults replace it by reference.
     */
    public List<GenericSearchModel> filteredItems = new ArrayList<>();
    /**
     * Source list that every filter pass reads; only updateItems adds to it.
     */
    public List<GenericSearchModel> allItems = new ArrayList<>();
    public OnItemSelectedListener listener;
    /**
     * Last constraint seen by performFiltering, kept as a string.
     */
    public String query;
    public int[] icons = {R.drawable.initial_icon_blue, R.drawable.initial_icon_red, R.drawable.initial_icon_yellow, R.drawable.initial_icon_green};
    /**
     * Overwritten on each bind, so it holds only the letter of the most recently bound row.
     */
    public String initialLetter = "";

    @Override
    public int getItemCount() {
        return filteredItems != null ? filteredItems.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();

        View view = AppUtils.inflateLayout(parent, R.layout.generic_search_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder countryHolder = (SearchViewHolder) holder;

        String key = filteredItems.get(position).key;
        // The key needs at least one character, since ch[0] is read. Its first character,
        // upper-cased, becomes the badge letter, so a key of "abc" shows "A".
        char[] ch = key.toCharArray();
        initialLetter = String.valueOf(ch[0]).toUpperCase();

        countryHolder.valueText.setText(filteredItems.get(position).value);
        countryHolder.keyText.setVisibility(View.VISIBLE);
        countryHolder.keyText.setText(AppUtils.formatKey(filteredItems.get(position).key));

        // The position is captured when the row is bound and is not looked up again on click.
        countryHolder.rootLayout.setOnClickListener(new SearchItemClickListener(this, position));

        // Position 0 and every multiple of 4 end in icons[0], so the badge is icons[position % 4].
        // Position 6 gives 6 % 4 = 2 and icons[2], while position 8 falls through to the final
        // else and icons[0].
        int iconId;

        // cycle the initial's background through the four colours by position
        if (position == 0) {
            iconId = icons[0];
        } else if (position % 4 == 1) {
            iconId = icons[1];
        } else if (position % 4 == 2) {
            iconId = icons[2];
        } else if (position % 4 == 3) {
            iconId = icons[3];
        } else {
            iconId = icons[0];
        }

        countryHolder.initialText.setText(initialLetter);
        // RecyclerView creates a holder before binding it, so context has been set by
        // onCreateViewHolder by the time this runs.
        countryHolder.initialText.setBackground(context.getResources().getDrawable(iconId));


        // Only the first row hides its divider, and INVISIBLE still keeps the divider's space.
        // Both branches set the visibility, so a recycled holder never carries over the previous
        // row's state.
        if (position == 0)
            countryHolder.dividerLine.setVisibility(View.INVISIBLE);
        else
            countryHolder.dividerLine.setVisibility(View.VISIBLE);
    }

    @Override
    public Filter getFilter() {
        // Builds a new SearchFilter on each call, tied to this adapter.
        return new SearchFilter(this);
    }

    /**
     * Null input is ignored. The given list becomes the shown list by reference, while its entries
     * are appended to allItems, so repeated calls grow allItems. Loading 3 entries and then 2
     * leaves 5 in allItems but 2 shown.
     */
    public void updateItems(List<GenericSearchModel> items) {
        if (items != null) {
            filteredItems = items;

            allItems.addAll(items);

            notifyDataSetChanged();

        }
    }


    public interface OnItemSelectedListener {
        void onItemSelected(GenericSearchModel model);
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView valueText;
        public TextView keyText;
        public RelativeLayout rootLayout;
        public View dividerLine;
        public TextView initialText;

        public SearchViewHolder(View itemView) {
            super(itemView);

            ImageView countryFlag = itemView.findViewById(R.id.iv_country);
            valueText = itemView.findViewById(R.id.tv_value);
            keyText = itemView.findViewById(R.id.tv_key);
            rootLayout = itemView.findViewById(R.id.root);
            dividerLine = itemView.findViewById(R.id.viewLine);
            initialText = itemView.findViewById(R.id.tv_initialText);
            TextView contactInitialText = itemView.findViewById(R.id.tv_contact_initial);
        }
    }

    public class SearchFilter extends Filter {

        /**
         * The adapter whose lists are read and replaced; getFilter passes the enclosing adapter
         * itself.
         */
        private final SearchAdapter searchAdapter;

        public SearchFilter(SearchAdapter adapter) {
            super();
            this.searchAdapter = adapter;
        }

        @Override
        public FilterResults performFiltering(CharSequence charString) {

            // Writes the enclosing adapter's query field, and a null constraint fails here.
            // Android's Filter runs this method off the UI thread.
            query = charString.toString();

            List<GenericSearchModel> result;
            if (query.isEmpty()) {

                // An empty query returns allItems itself rather than a copy, so the shown list
                // then shares the full list.
                result = searchAdapter.allItems;

            } else {
                List<GenericSearchModel> tempList = new ArrayList<>();
                for (GenericSearchModel genericSearchModel : searchAdapter.allItems) {
                    // Case-insensitive substring match on value only, never on key. The query "AN"
                    // keeps an entry whose value is "Ghana" because "ghana" contains "an".
                    if (genericSearchModel.value.toLowerCase().contains(query.toLowerCase())) {
                        tempList.add(genericSearchModel);
                    }
                }

                result = tempList;
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = result;

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Android's Filter calls this on the UI thread. The cast relies on performFiltering
            // having stored a List<GenericSearchModel> in values.
            searchAdapter.filteredItems = (List<GenericSearchModel>) results.values;

            searchAdapter.notifyDataSetChanged();
        }
    }

}
