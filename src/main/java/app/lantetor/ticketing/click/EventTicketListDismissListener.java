/*
 * Stateless dialog button listener that only dismisses the dialog, whatever button value it
 * receives; the single INSTANCE can be reused for any dialog.
 */
package app.lantetor.ticketing.click;

import android.content.DialogInterface;

import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.EventTicketListFragment;

public final class EventTicketListDismissListener implements DialogInterface.OnClickListener {

	public static final EventTicketListDismissListener INSTANCE = new EventTicketListDismissListener();

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		int requestCode = EventTicketListFragment.DEFAULT_VALUE;
		dialog.dismiss();
	}
}
