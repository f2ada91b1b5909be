/*
 * Carries the provider list fragment through the adapter's ProviderSelectListener, which declares
 * no methods; ProviderClickListener casts the listener back to this class to reach the fragment.
 */
package app.government.input.listener;

import com.velvivan.brividex.Features.governmentPayment.fragment.GovernmentProviderListFragment;

import app.government.provider.list.ProviderListAdapter;

public final class ProviderSelectBridge implements ProviderListAdapter.ProviderSelectListener {

    public final GovernmentProviderListFragment fragment;

    public ProviderSelectBridge(GovernmentProviderListFragment fragment) {
        this.fragment = fragment;
    }
}
