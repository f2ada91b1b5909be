/*
 * Handles a dialog button by asking the ticket list fragment given at construction to request
 * storage permission, then dismissing the dialog.
 */
package app.ticket.listener;

import android.content.DialogInterface;

import com.velvivan.brividex.zenlatro.view.fragment.ZenlatroTIcketListFragment;

public final class TicketListOkListener implements DialogInterface.OnClickListener {
    public final ZenlatroTIcketListFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The returned permission result is ignored; this only starts the request.
        this.fragment.requestStoragePermission();
        dialogInterface.dismiss();
    }

    public TicketListOkListener(ZenlatroTIcketListFragment fragment) {
        this.fragment = fragment;
    }
}
