/*
 * Raises the chosen quantity of one ticket package by one, capped at maxCount, and reports the new
 * quantity to the ticket details screen. A maxCount of zero or less only shows a sold-out
 * snackbar. Otherwise the click updates the adapter's shared selectedCount and ticketTotal, writes
 * the count field and refreshes the minus button. It then stores a package entity on the fragment
 * and has the fragment recompute the total price.
 */
package app.ticketing.ui.listener;

import android.view.View;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.EventTicketPackage;
import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.EventTicketPackageEntity;
import com.velvivan.brividex.Features.lantetor.view.adapter.ticketing.TicketDetailsAdapter;
import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.TicketsDetailsFragment;

import app.util.AppUtils;

public final class TicketIncrementListener implements View.OnClickListener {
    public final TicketDetailsAdapter adapter;
    public final int maxCount;
    public final EventTicketPackage ticketPackage;
    public final TicketDetailsAdapter.ViewHolder holder;

    public TicketIncrementListener(
            TicketDetailsAdapter adapter,
            int maxCount,
            EventTicketPackage ticketPackage,
            TicketDetailsAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.maxCount = maxCount;
        this.ticketPackage = ticketPackage;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        TicketDetailsAdapter adapter = this.adapter;
        int maxCount = this.maxCount;

        EventTicketPackage ticketPackage = this.ticketPackage;
        TicketDetailsAdapter.ViewHolder holder = this.holder;

        if (maxCount > 0) {
            adapter.readCount(holder);
            int selectedCount = adapter.selectedCount;
            // With maxCount 5, a selectedCount of 4 becomes 5. At 5 the field is reset to "5" and
            // a snackbar says no more tickets of this type are available.
            if (selectedCount < maxCount) {
                selectedCount++;
                adapter.selectedCount = selectedCount;
                holder.etCount.setText(String.format(String.valueOf(selectedCount)));
            } else {
                holder.etCount.setText("" + maxCount);
                AppUtils.showSnackbar("No more " + ticketPackage.getPackageType() + " tickets available.",
                        adapter.coordinatorLayout);
            }
            // ticketTotal rises on every click that passes the maxCount check, including the
            // capped case above.
            adapter.ticketTotal++;
            adapter.updateMinusButton(holder);

            {
                TicketDetailsAdapter.TicketDetailsListener listener = adapter.listener;
                String packageType = ticketPackage.getPackageType();
                // The stored quantity is the field's text, so in the capped case it equals
                // maxCount.
                String quantity = holder.etCount.getText().toString();
                String price = ticketPackage.getTxnPrice();
                {
                    // The adapter's listener must be a TicketsDetailsFragment, or this cast throws
                    // ClassCastException.
                    TicketsDetailsFragment fragment = (TicketsDetailsFragment) listener;
                    EventTicketPackageEntity selectedPkEntity = new EventTicketPackageEntity(packageType, quantity, price);
                    fragment.selectedPackages.put(packageType, selectedPkEntity);

                    fragment.updateTotalPrice();
                }
            }
        } else {
            AppUtils.showSnackbar(app.util.AppUtils.newStringBuilder("All ")
                    .append(ticketPackage.getPackageType())
                    .append(" tickets has been sold.").toString(), adapter.coordinatorLayout);
        }
    }
}
