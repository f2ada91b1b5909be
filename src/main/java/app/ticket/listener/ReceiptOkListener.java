/*
 * Handles a dialog button by asking the receipt fragment given at construction to request storage
 * and read permission, then dismissing the dialog.
 */
package app.ticket.listener;

import android.content.DialogInterface;

import com.velvivan.brividex.zenlatro.view.fragment.ZenlatroTicketReciept;

public final class ReceiptOkListener implements DialogInterface.OnClickListener {
    public final ZenlatroTicketReciept fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The permission request is made before the dialog is dismissed.
        this.fragment.requestStorageAndReadPermission();
        dialogInterface.dismiss();
    }

    public ReceiptOkListener(ZenlatroTicketReciept fragment) {
        this.fragment = fragment;
    }
}
