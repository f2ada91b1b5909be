/*
 * Dialog button handler that dismisses the dialog whichever button was pressed. It holds no state,
 * so one instance can serve many dialogs.
 */
package app.transaction.complete.listeners;

import android.content.DialogInterface;

import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionComplete.TransactionCompleteFragmentV2;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
	/**
	 * Shared single instance; callers can pass this instead of creating new listeners.
	 */
	public static final DismissDialogListener instance = new DismissDialogListener();

	@Override
	public void onClick(DialogInterface dialog, int which) {
		int defaultValue = TransactionCompleteFragmentV2.DEFAULT_VALUE;
		dialog.dismiss();
	}

}
