package app.requestmoney.contacts;

import android.widget.Filter;

import app.cache.store.SortableRecord;

import java.util.ArrayList;

/**
 * Filters the adapter's records by name or first number.
 */
public class ContactFilter extends Filter {
    public final ContactListAdapter adapter;

    public ContactFilter(ContactListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        String filter = charSequence.toString();
        // An empty query shows the full list by making filteredContacts the same list object as
        // allContacts.
        Object result;
        if (filter.isEmpty()) {
            result = adapter.allContacts;
        } else {
            ArrayList<SortableRecord> temp = new ArrayList<>();
            for (SortableRecord number : adapter.allContacts) {
                // The name match ignores case. The number match strips spaces and dashes from the
                // number only, not from the query: "98 41-22" matches "9841", but "98 41" matches
                // nothing. A record with no numbers matches by name only.
                if (number.getNameData().getFullName().toLowerCase().contains(filter.toLowerCase())) {
                    temp.add(number);
                } else if (number.getPhoneList().size() > 0 && number.getPhoneList().get(0).getMainData().replaceAll("[ -]", "").contains(charSequence)) {
                    temp.add(number);
                }
            }
            result = temp;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.filteredContacts = (ArrayList<SortableRecord>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
