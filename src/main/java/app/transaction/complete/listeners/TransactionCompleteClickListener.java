/*
 * Dialog button handler for the transaction-complete screen. It calls the fragment's
 * hasStoragePermission and then dismisses the dialog. Which button was pressed is not checked, and
 * nothing is done with the call's result.
 */
package app.transaction.complete.listeners;

import android.content.DialogInterface;

import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionComplete.TransactionCompleteFragmentV2;

public final class TransactionCompleteClickListener implements DialogInterface.OnClickListener {

	private final TransactionCompleteFragmentV2 fragment;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Runs before dismiss, so the fragment's permission step begins while the dialog is still
		// showing.
		fragment.hasStoragePermission();
		dialog.dismiss();
	}

    public TransactionCompleteClickListener(TransactionCompleteFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
