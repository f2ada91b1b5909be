/*
 * Shared dialog button handler that dismisses the dialog it is attached to; it keeps no per-dialog
 * state, so the single INSTANCE can serve any dialog.
 */
package app.ticketing.traveller.listeners;

import android.content.DialogInterface;

import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTicketReciept;

public final class DismissClickListener implements DialogInterface.OnClickListener {
  public static final DismissClickListener INSTANCE = new DismissClickListener();

  public final void onClick(DialogInterface dialog, int which) {
    int code = ManakamanaTicketReciept.defaultCode;
    dialog.dismiss();
  }
}
