/*
 * Handles a tap on a provider row by looking up the provider at the holder's current adapter
 * position and starting the demat screen with it. The provider goes into a Bundle, and the start
 * request goes through the listener of the adapter's listener. That adapter listener must be a
 * DematListingFragment, or the cast throws.
 */
package app.dmat.demathome.adapter;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.Dmat.Model.ProviderModel.ProviderResponse;
import com.velvivan.brividex.Features.Dmat.Views.DematListingFragment;
import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;
import app.ui.holder.ItemViewHolder;

public final class ProviderClickListener implements View.OnClickListener
{
    public final ProviderAdapter adapter;

    public final ItemViewHolder holder;

    public ProviderClickListener(
            ProviderAdapter adapter,
            ItemViewHolder holder
    )
    {
        this.adapter = adapter;

        this.holder  = holder;
    }

    @Override
    public final void onClick(View view)
    {
        ProviderAdapter providerAdapter = adapter;
        ItemViewHolder holder           = this.holder;

        ProviderAdapter.ProviderSelectedListener listener = providerAdapter.listener;

        int position = holder.getAdapterPosition();
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not bound to
        // a row, for example while it is being removed; the click is then ignored.
        if (position < 0)
        {
            return;
        }
        // providers is the list currently shown, which ProviderFilter may have narrowed, so the
        // position indexes the filtered list rather than allProviders.
        ProviderResponse response = providerAdapter.providers.get(position);

        TransactionBaseFragment fragment = (DematListingFragment) listener;

        Bundle data = new Bundle();
        // putParcelable requires ProviderResponse to be Parcelable; the receiving screen gets it
        // under the key "ProviderInfo".
        data.putParcelable("ProviderInfo", response);

        fragment.listener.startActivityWithId(R.layout.fragment_dmat, "Demat", data);
    }
}
