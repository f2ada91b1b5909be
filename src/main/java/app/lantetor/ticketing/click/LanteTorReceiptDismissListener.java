/*
 * Stateless dialog button listener for the receipt screen that only dismisses the dialog for any
 * button value; the single INSTANCE can be shared by any dialog.
 */
package app.lantetor.ticketing.click;

import android.content.DialogInterface;

import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.LanteTorRecieptFragment;

public final class LanteTorReceiptDismissListener implements DialogInterface.OnClickListener {

	public static final LanteTorReceiptDismissListener INSTANCE = new LanteTorReceiptDismissListener();

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		int requestCode = LanteTorRecieptFragment.DEFAULT_VALUE;
		dialog.dismiss();
	}
}
