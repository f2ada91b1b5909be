/*
 * A shared, stateless button handler that dismisses whichever dialog reports the click.
 */
package f.q.a.g.d.movie;

import android.content.DialogInterface;

public final class DismissHistoryDialogListener implements DialogInterface.OnClickListener {

    /**
     * A single instance serves every dialog because the handler keeps no state.
     */
    public static final DismissHistoryDialogListener INSTANCE = new DismissHistoryDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
