/*
 * Filters the adapter's agents by a case-insensitive substring match on the name, then installs
 * the result as the adapter's displayed list. Android's Filter runs performFiltering on a worker
 * thread and publishResults on the UI thread.
 */
package com.velvivan.brividex.Features.Remittance.View.Adapter;

import android.widget.Filter;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;

public class NearByAgentFilter extends Filter {

    public final NearByAgentAdapter adapter;

    public NearByAgentFilter(NearByAgentAdapter adapter)
    {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint)
    {

        final String filterPattern = constraint.toString();
        List<GenericMapBasedItemModel> result;

        // With an empty pattern, the full agents list itself becomes the result, so after
        // publishing filteredAgents and agents are the same list object.
        if (filterPattern.isEmpty())
        {
            result = adapter.agents;
        } else
        {
            final ArrayList<GenericMapBasedItemModel> filteredList = new ArrayList<>();
            Iterator<GenericMapBasedItemModel> iterator= adapter.agents.iterator();
            while(iterator.hasNext()){
                GenericMapBasedItemModel item=iterator.next();
                // Both sides are lowercased, so the pattern "ram" matches the name "Ramesh".
                if (item.getName().toLowerCase().contains(filterPattern.toLowerCase()))
                {
                    filteredList.add(item);
                }
            }
            result = filteredList;
        }
        final FilterResults results = new FilterResults();
        results.values = result;
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results)
    {
        // Redrawing the whole list after the swap keeps the row count consistent with the new
        // filteredAgents.
        adapter.filteredAgents = (ArrayList<GenericMapBasedItemModel>) results.values;
        adapter.notifyDataSetChanged();
    }
}
