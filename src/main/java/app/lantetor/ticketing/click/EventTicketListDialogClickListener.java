package app.lantetor.ticketing.click;

import android.content.DialogInterface;

import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.EventTicketListFragment;

/**
 * Dialog button that asks for the storage permission again before dismissing. Every button value in which gets
 * the same action.
 */
public final class EventTicketListDialogClickListener implements DialogInterface.OnClickListener {
	public final EventTicketListFragment fragment;

	public EventTicketListDialogClickListener(final EventTicketListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.fragment.checkStoragePermission();
		dialog.dismiss();
	}
}
