/*
 * Dialog button handler for the receipt screen. It calls the receipt's hasStoragePermission while
 * the dialog is still shown, ignores the return value, and then dismisses the dialog.
 */
package app.ticketing.traveller.listeners;

import android.content.DialogInterface;

import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTicketReciept;

public final class ReceiptOkListener implements DialogInterface.OnClickListener {


  public final ManakamanaTicketReciept receipt;

  public ReceiptOkListener(ManakamanaTicketReciept receipt) {
    this.receipt = receipt;
  }

  public final void onClick(DialogInterface dialog, int which) {
    this.receipt.hasStoragePermission();
    dialog.dismiss();
  }
}
