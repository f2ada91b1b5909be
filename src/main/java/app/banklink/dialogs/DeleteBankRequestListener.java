/*
 * Delete choice of the pending-bank dialog. Whichever button index arrives, it passes the bank's
 * code and name in a Bundle to the fragment listener's openCompletionScreen.
 */
package app.banklink.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;

import com.velvivan.brividex.Features.banklink.fragment.AvailableBankListFragment;
import com.velvivan.brividex.Features.banklink.model.AvailableBankList;

public final class DeleteBankRequestListener implements DialogInterface.OnClickListener {
    public final AvailableBankListFragment fragment;
    public final AvailableBankList bankList;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AvailableBankListFragment fragment = this.fragment;
        AvailableBankList bank = this.bankList;
        Bundle bundle = new Bundle();
        bundle.putString("BankCode", bank.getBankCode());
        bundle.putString("BankName", bank.getBankName());
        // The BankCode and BankName keys are the same ones used by EditBankRequestListener and
        // AvailableBankClickListener.
        fragment.listener.openCompletionScreen(bundle);
    }

    public DeleteBankRequestListener(AvailableBankListFragment fragment, AvailableBankList bankList) {
        this.fragment = fragment;
        this.bankList = bankList;
    }
}
