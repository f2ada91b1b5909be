/*
 * Narrows a CountryAdapter's list with a case-insensitive substring match on country names, then
 * hands the matches back to the adapter, which rebinds its rows. Filter runs the matching step off
 * the UI thread.
 */
package app.ui.adapter;

import android.util.Log;
import android.widget.Filter;

import app.remittance.model.lookup.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryFilter extends Filter {

    public final CountryAdapter adapter;

    public CountryFilter(CountryAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering( CharSequence constraint ) {
        String charString = constraint.toString();
        List<Country> result;
        // Empty text returns fullList itself, so afterwards filteredList and fullList are the same
        // list object.
        if ( charString.isEmpty() ) {
            result = adapter.fullList;
        } else {
            List<Country> filteredList = new ArrayList<>();
            for ( Country row : adapter.fullList ) {
                // Both sides are lowercased, so "IND" matches both "India" and "Indonesia".
                if ( row.getCountry().toLowerCase().contains( charString.toLowerCase() ) ) {
                    filteredList.add( row );
                    Log.d( "TEST-ADD", row.getCountry() );
                }
            }
            result = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;
    }

    @Override
    public void publishResults( CharSequence constraint, FilterResults results ) {
        // The cast holds because both branches return an ArrayList, and notifyDataSetChanged then
        // rebinds every row.
        adapter.filteredList = ( ArrayList<Country> ) results.values;
        adapter.notifyDataSetChanged();
    }
}
