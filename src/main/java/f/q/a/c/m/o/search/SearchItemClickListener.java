/*
 * Click handler for one search row. On click it hands the adapter's filtered entry at the stored
 * position to the adapter's listener, so that listener must be set.
 */
package f.q.a.c.m.o.search;

import android.view.View;

public class SearchItemClickListener implements android.view.View.OnClickListener {

    public final SearchAdapter adapter;
    public final int position;

    public SearchItemClickListener(SearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemSelected(adapter.filteredItems.get(this.position));
    }
}
