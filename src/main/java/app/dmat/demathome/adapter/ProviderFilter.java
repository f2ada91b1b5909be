/*
 * Filters the adapter's providers by a case-insensitive substring of the provider name.
 * performFiltering reads allProviders and builds a separate result, leaving the full list
 * unchanged. publishResults then puts that result into adapter.providers and refreshes the rows.
 * Android's Filter runs performFiltering on a worker thread and publishResults on the UI thread.
 */
package app.dmat.demathome.adapter;

import android.util.Log;
import android.widget.Filter;

import com.velvivan.brividex.Features.Dmat.Model.ProviderModel.ProviderResponse;

import java.util.ArrayList;

public class ProviderFilter extends Filter {

    public final ProviderAdapter adapter;

    public ProviderFilter(ProviderAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String charString = constraint.toString();
        FilterResults filterResults = new FilterResults();
        // An empty query restores the whole list, and providers then refers to the allProviders
        // list object itself.
        if (charString.isEmpty()) {
            filterResults.values = adapter.allProviders;
        } else {
            ArrayList<ProviderResponse> filteredList = new ArrayList<>();
            for (ProviderResponse p : adapter.allProviders) {

                // Both sides are lowercased, so the query "Ab" matches a name "cab".
                if (p.getProviderName().toLowerCase().contains(charString.toLowerCase())) {

                    filteredList.add(p);
                    Log.d("TEST-ADD", p.getProviderName());
                }
            }

            filterResults.values = filteredList;
        }

        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        adapter.providers =  (ArrayList<ProviderResponse>) results.values;
        adapter.notifyDataSetChanged();
    }
}
