/*
 * Filters the search adapter's full list by a case-insensitive substring of each row's value or
 * key, and hands the matches back to the adapter's filteredModels.
 */
package app.ui.adapter2;

import android.util.Log;
import android.widget.Filter;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import java.util.ArrayList;
import java.util.List;

public class GenericSearchFilter extends Filter {

    public final GenericSearchAdapter adapter;

    public GenericSearchFilter(GenericSearchAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {

        // The constraint must be non-null.
        String query = constraint.toString();
        List<GenericSearchModel> result;

        // An empty query returns allModels itself rather than a copy, which restores the full
        // list.
        if (query.isEmpty()) {
            result = this.adapter.allModels;
        } else {
            List<GenericSearchModel> filteredList = new ArrayList<>();

            for (GenericSearchModel row : this.adapter.allModels) {

                // Both value and key must be non-null, and the query "ab" matches a value or key
                // such as "Cab".
                if (row.value.toLowerCase().contains(query.toLowerCase()) || row.key.toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(row);
                    Log.d("TEST-ADD", row.value);
                }
            }

            result = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // Replaces the list used outside Recent mode and redraws all rows.
        this.adapter.filteredModels = (List<GenericSearchModel>) results.values;
        this.adapter.notifyDataSetChanged();
    }
}
