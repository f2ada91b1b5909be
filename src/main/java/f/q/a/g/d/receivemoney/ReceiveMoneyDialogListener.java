/*
 * A dialog button handler that asks the receive-money fragment to check storage permission and
 * then dismisses the dialog.
 */
package f.q.a.g.d.receivemoney;

import android.content.DialogInterface;

import com.velvivan.brividex.Views.Fragments.RecieveMoney.RecieveMoneyFragment;

public final class ReceiveMoneyDialogListener implements DialogInterface.OnClickListener {
    public final RecieveMoneyFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.checkStoragePermission();
        dialog.dismiss();
    }

    public ReceiveMoneyDialogListener(RecieveMoneyFragment fragment) {
        this.fragment = fragment;
    }
}
