/*
 * Lowers the chosen quantity of one ticket package by one and reports the new quantity to the
 * ticket details screen. The click updates the adapter's shared ticketTotal and selectedCount,
 * rewrites the holder's count field and refreshes the minus button. It then stores a package
 * entity on the fragment and asks the fragment to recompute the total price.
 */
package app.ticketing.ui.listener;

import android.view.View;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.EventTicketPackage;
import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.EventTicketPackageEntity;
import com.velvivan.brividex.Features.lantetor.view.adapter.ticketing.TicketDetailsAdapter;
import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.TicketsDetailsFragment;

public final class TicketDecrementListener implements View.OnClickListener {
    public final TicketDetailsAdapter adapter;
    public final TicketDetailsAdapter.ViewHolder holder;
    public final EventTicketPackage ticketPackage;

    public TicketDecrementListener(
            TicketDetailsAdapter adapter,
            TicketDetailsAdapter.ViewHolder holder,
            EventTicketPackage ticketPackage) {
        this.adapter = adapter;
        this.holder = holder;
        this.ticketPackage = ticketPackage;
    }

    @Override
    public final void onClick(View v) {
        TicketDetailsAdapter adapter = this.adapter;
        TicketDetailsAdapter.ViewHolder holder = this.holder;
        EventTicketPackage ticketPackage = this.ticketPackage;

        // readCount is called first, so both counters below are read after it has acted on this
        // holder.
        adapter.readCount(holder);
        int ticketTotal = adapter.ticketTotal;
        if (ticketTotal > 0) {
            ticketTotal--;
            adapter.ticketTotal = ticketTotal;
        } else {
            holder.etCount.setText("0");
        }

        int selectedCount = adapter.selectedCount;
        // Neither counter goes below zero. With selectedCount 3 the field shows "2"; with 0 the
        // field keeps whatever text the steps above left.
        if (selectedCount > 0) {
            selectedCount--;
            adapter.selectedCount = selectedCount;
            holder.etCount.setText(String.format(String.valueOf(selectedCount)));
        }

        adapter.updateMinusButton(holder);

        {
            TicketDetailsAdapter.TicketDetailsListener listener = adapter.listener;
            String packageType = ticketPackage.getPackageType();
            // The quantity comes from the field's displayed text, not from selectedCount, so the
            // entity carries whatever the field shows.
            String quantity = holder.etCount.getText().toString();
            String price = ticketPackage.getTxnPrice();
            {
                TicketsDetailsFragment fragment = (TicketsDetailsFragment) listener;

                EventTicketPackageEntity selectedPkgEntity = new EventTicketPackageEntity(packageType, quantity, price);

                fragment.selectedPackages.put(packageType, selectedPkgEntity);
                fragment.updateTotalPrice();
            }
        }
    }
}
