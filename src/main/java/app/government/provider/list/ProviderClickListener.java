/*
 * Handles a tap on a provider row. It passes the tapped item to the fragment's selection listener
 * and closes the list through the activity's back press. It then saves the provider's group name
 * and logo as a recent search for the government payment module and trims that history.
 */
package app.government.provider.list;

import android.view.View;

import com.velvivan.brividex.Features.governmentPayment.Model.ResponseDataItem;
import com.velvivan.brividex.Features.governmentPayment.fragment.GovernmentProviderListFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import app.government.input.listener.ProviderSelectBridge;
import app.brividex.helpers.RecentSearchRepository;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;

public class ProviderClickListener implements View.OnClickListener {


    public final ProviderListAdapter adapter;
    /**
     * Captured when the row is bound, and used at click time to index the adapter's items, which a
     * filter may have replaced since.
     */
    public final int position;

    public ProviderClickListener(ProviderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        ProviderListAdapter adapter = this.adapter;
        ProviderListAdapter.ProviderSelectListener listener = adapter.listener;
        ResponseDataItem item = adapter.items.get(position);
        // Works only when the adapter's listener is a ProviderSelectBridge; any other
        // implementation throws ClassCastException here.
        GovernmentProviderListFragment fragment = ((ProviderSelectBridge) listener).fragment;
        fragment.selectionListener.onProviderSelected(item);
        fragment.getActivity().onBackPressed();
        GenericSearchModel searchModel = new GenericSearchModel(this.adapter.items.get(position).getGroupName(), this.adapter.items.get(position).getGroupName(), TransactionConstants.AnalyticsValue.GOVERNMENT_PAYMENT.name());
        searchModel.logo = this.adapter.items.get(position).getLogo();
        RecentSearchRepository.getInstance().insertSearch(searchModel);

        // Keep only the most recent entries: drop the oldest once there are more than four
        int itemSize;
        itemSize = ((ArrayList) RecentSearchRepository.getInstance().getRecentSearches(searchModel.moduleName)).size();
        // At most one entry is removed per click: with five stored after the insert, index 0 is
        // deleted, leaving four.
        if (itemSize > 4) {
            RecentSearchRepository.getInstance().deleteByKey((GenericSearchModel) ((ArrayList) RecentSearchRepository.getInstance().getRecentSearches(searchModel.moduleName)).get(0));
        }


    }
}
