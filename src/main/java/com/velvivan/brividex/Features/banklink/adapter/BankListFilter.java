/*
 * Narrows the adapter's bank list to the banks whose name contains the query text, ignoring case,
 * and hands the result back to that same adapter. The platform runs performFiltering first and
 * then calls publishResults with its output, which replaces the adapter's shown list and redraws
 * it.
 */
package com.velvivan.brividex.Features.banklink.adapter;

import android.widget.Filter;

import com.velvivan.brividex.Features.banklink.model.AvailableBankList;

import java.util.ArrayList;
import java.util.List;

public class BankListFilter extends Filter {

    private final AvailableBankListAdapter adapter;

    public BankListFilter(AvailableBankListAdapter v) {
        this.adapter = v;
    }

    //performing search
    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String charString = constraint.toString();
        List<AvailableBankList> result;
        // An empty query passes the full list through unchanged. Otherwise the name and the query
        // are both lowercased, so the query "bri" keeps a bank named "Bank BRI".
        if (charString.isEmpty()) {
            result = adapter.allBankLists;
        } else {
            List<AvailableBankList> filteredList = new ArrayList<>();
            for (AvailableBankList list : adapter.allBankLists) {

                //name match condition
                if (list.getBankName().toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(list);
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
        adapter.filteredBankLists = (List<AvailableBankList>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
