/*
 * Gives TicketListAdapter access to the ticket list fragment. The invoice click handler casts to
 * this type to reach the fragment's permission request and activity.
 */
package app.ticket.listener;

import com.velvivan.brividex.zenlatro.view.fragment.ZenlatroTIcketListFragment;

import app.ticket.adapter.TicketListAdapter;

public class TicketListSelectionListener implements TicketListAdapter.SelectionListener {
  public final ZenlatroTIcketListFragment fragment;

  public TicketListSelectionListener(ZenlatroTIcketListFragment fragment){
    this.fragment = fragment;
  }
}
