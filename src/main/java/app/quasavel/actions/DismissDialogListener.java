/*
 * Dialog click handler exposed as one shared static instance, for buttons whose click should leave
 * the fragment's state unchanged.
 */
package app.quasavel.actions;

import android.content.DialogInterface;

import com.velvivan.brividex.Views.Fragments.QuasaVelViewer.QuasaVelViewerFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener
{
    public static final DismissDialogListener INSTANCE = new DismissDialogListener ();

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        /* Does nothing beyond reading a static field of the fragment */
        int defaultState = QuasaVelViewerFragment.DEFAULT_STATE;
    }
}
