/*
 * A dialog button handler for the ticket booking history screen that calls the fragment's storage
 * permission check and then dismisses the dialog that was clicked.
 */
package f.q.a.g.d.movie;

import android.content.DialogInterface;

import com.velvivan.brividex.Views.Fragments.Movies.MovieTicketBookingHistoryFragment;

public final class ClearHistoryClickListener implements DialogInterface.OnClickListener {

    public final MovieTicketBookingHistoryFragment fragment;

    public ClearHistoryClickListener(MovieTicketBookingHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The check's boolean result is ignored here; the dialog is dismissed whether or not
        // permission is held.
        this.fragment.checkStoragePermission();
        dialog.dismiss();
    }
}
