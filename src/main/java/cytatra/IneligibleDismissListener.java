/*
 * Dialog button handler for the ineligible screen that finishes the activity hosting the given
 * fragment, whichever button or dialog fired it.
 */
package cytatra;

import android.content.DialogInterface;

import com.velvivan.brividex.Views.Fragments.CytaTra.CytaTraIneligibleFragment;

public final class IneligibleDismissListener implements DialogInterface.OnClickListener {
    public final CytaTraIneligibleFragment fragment;

    public IneligibleDismissListener(CytaTraIneligibleFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Closes the hosting activity.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The activity is looked up at click time, so the fragment must still be attached when the
        // button is pressed.
        fragment.getActivity().finish();
    }
}
