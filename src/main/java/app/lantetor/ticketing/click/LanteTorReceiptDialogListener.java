package app.lantetor.ticketing.click;

import android.content.DialogInterface;

import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.LanteTorRecieptFragment;

public final class LanteTorReceiptDialogListener implements DialogInterface.OnClickListener {
	public final LanteTorRecieptFragment fragment;

	public LanteTorReceiptDialogListener(final LanteTorRecieptFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The storage permission is asked for again before the dialog closes, and every button value in which gets the
		// same action.
		this.fragment.checkStoragePermission();
		dialog.dismiss();
	}
}
