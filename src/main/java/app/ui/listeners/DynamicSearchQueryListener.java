package app.ui.listeners;

import androidx.appcompat.widget.SearchView;

import com.velvivan.brividex.Views.Activity.DynamicSearchListActivity;

import org.json.JSONException;

/**
 * Filters the search list as the query is typed: each change rebuilds the results from the
 * screen's data with the query as the name prefix.
 */
public final class DynamicSearchQueryListener implements SearchView.OnQueryTextListener {
    public final DynamicSearchListActivity activity;

    public DynamicSearchQueryListener(DynamicSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        try {
            activity.populateResults(activity.searchData, newText);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }
}
