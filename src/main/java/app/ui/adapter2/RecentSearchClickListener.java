/*
 * Records a tapped search result as a recent search, trims the module's stored searches, then
 * passes the result to the adapter listener's onSelect. It reads the filtered list at the position
 * fixed when the listener was created.
 */
package app.ui.adapter2;

import android.view.View;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import java.util.ArrayList;

import app.brividex.helpers.RecentSearchRepository;

public class RecentSearchClickListener implements View.OnClickListener
{
    public final int position;

    public final GenericSearchAdapter adapter;

    public RecentSearchClickListener(GenericSearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        RecentSearchRepository.getInstance().insertSearch(adapter.filteredModels.get(position));

        // More than four stored searches for the module: remove the first one
        if (((ArrayList) RecentSearchRepository.getInstance().getRecentSearches(adapter.filteredModels.get(position).moduleName)).size() > 4) {

            RecentSearchRepository.getInstance().deleteByKey((GenericSearchModel) ((ArrayList) RecentSearchRepository.getInstance().getRecentSearches(adapter.filteredModels.get(position).moduleName)).get(0));
        }

        adapter.listener.onSelect(adapter.filteredModels.get(position));

    }


}
