/*
 * Single shared dialog button handler that reads the receipt fragment's static initialValue and
 * then dismisses the dialog, whatever button was pressed.
 */
package app.ticket.listener;

import android.content.DialogInterface;

import com.velvivan.brividex.zenlatro.view.fragment.ZenlatroTicketReciept;

public final class ReceiptDismissListener implements DialogInterface.OnClickListener {
    /**
     * One instance serves every dialog because the class keeps no state.
     */
    public static final ReceiptDismissListener instance = new ReceiptDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int code = ZenlatroTicketReciept.initialValue;
        dialogInterface.dismiss();
    }
}
