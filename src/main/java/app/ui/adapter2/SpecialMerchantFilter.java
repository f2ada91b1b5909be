/*
 * Narrows the merchant adapter's full list to rows whose view text contains the query, ignoring
 * case, and publishes the result as the adapter's shown items.
 */
package app.ui.adapter2;

import android.util.Log;
import android.widget.Filter;

import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

public class SpecialMerchantFilter extends Filter {

    public final SpecialMerchantAdapter adapter;

    public SpecialMerchantFilter(SpecialMerchantAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {

        // The constraint must be non-null.
        String query = constraint.toString();
        List<GenericRecyclerViewModel> result;

        if (query.isEmpty()) {
            // An empty query shows allItems itself, not a copy.
            result = adapter.allItems;
        } else {
            List<GenericRecyclerViewModel> filteredList = new ArrayList<>();

            for (GenericRecyclerViewModel row : this.adapter.allItems) {
                Log.d("TEST", row.view);
                // Only the view text is matched and it must be non-null; the query "ca" matches
                // "Cafe".
                if (row.view.toLowerCase().contains(constraint.toString().toLowerCase())) {
                    filteredList.add(row);
                    Log.d("TEST-ADD", row.view);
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
        // The cast holds because both possible results are ArrayLists.
        adapter.items = (ArrayList<GenericRecyclerViewModel>) results.values;
        adapter.notifyDataSetChanged();
    }
}
