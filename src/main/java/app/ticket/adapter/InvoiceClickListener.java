/*
 * Builds a ticket PDF address from the adapter's ticket at the stored position and, when the list
 * fragment reports storage permission, starts a download for that fragment's activity.
 */
package app.ticket.adapter;

import android.view.View;

import app.brividex.helpers.TicketDownloader;
import app.ticket.listener.TicketListSelectionListener;

public class InvoiceClickListener implements View.OnClickListener {

  public final int position;
  public final TicketListAdapter adapter;

  public InvoiceClickListener(TicketListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The ticket is looked up when the click happens, so the position must still be valid in
    // adapter.tickets at that time.
    String pdfUrl = "https://json.wallet.example:8787/" + adapter.tickets.get(position).getTicketUrl();
    TicketListSelectionListener listener = (TicketListSelectionListener) adapter.listener;

    if (listener.fragment.requestStoragePermission()) {
      new TicketDownloader(pdfUrl, listener.fragment.getActivity(), false);
    }
  }

}
