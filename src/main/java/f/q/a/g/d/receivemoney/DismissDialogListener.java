/*
 * A dialog button listener that only dismisses its dialog. Because it holds no state, one shared
 * instance, DISMISS, is built in the static initializer for reuse.
 */
package f.q.a.g.d.receivemoney;

import android.content.DialogInterface;

import com.velvivan.brividex.Views.Fragments.RecieveMoney.RecieveMoneyFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener DISMISS;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultValue = RecieveMoneyFragment.DEFAULT_VALUE;
        dialog.dismiss();
    }

    public DismissDialogListener() {
    }

    static {
        DismissDialogListener listener = new DismissDialogListener();
        DISMISS = listener;
    }
}
