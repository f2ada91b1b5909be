/*
 * Single shared dialog button handler that reads the list fragment's static initialValue and then
 * dismisses the dialog, whatever button was pressed.
 */
package app.ticket.listener;

import android.content.DialogInterface;

import com.velvivan.brividex.zenlatro.view.fragment.ZenlatroTIcketListFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * One instance serves every dialog because the class keeps no state.
     */
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int value = ZenlatroTIcketListFragment.initialValue;
        dialogInterface.dismiss();
    }
}
