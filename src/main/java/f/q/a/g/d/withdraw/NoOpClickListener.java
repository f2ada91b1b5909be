/*
 * A shared dialog button handler that does nothing, so the dialog's own default handling of the
 * button applies.
 */
package f.q.a.g.d.withdraw;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    /**
     * Stateless, so one instance serves every dialog.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Intentionally empty
    }
}
