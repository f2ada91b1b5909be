/*
 * A dialog button handler for the movie invoice screen that calls the fragment's storage
 * permission check and then closes the dialog.
 */
package f.q.a.g.d.movie;

import android.content.DialogInterface;

import com.velvivan.brividex.Views.Fragments.Movies.MovieInvoiceFragment;

public final class CancelInvoiceClickListener implements DialogInterface.OnClickListener {

    public final MovieInvoiceFragment fragment;

    public CancelInvoiceClickListener(MovieInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The permission check runs while the dialog is still showing; the dialog closes only
        // after it returns.
        this.fragment.checkStoragePermission();
        dialog.dismiss();
    }
}
