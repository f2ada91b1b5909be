/*
 * Bridges the unlink-bank dialog's confirmation to the fragment: a confirm simply calls
 * requestPin() on the BanksHomeFragment given at construction, and nothing else happens here.
 */
package app.bank.listener;

import com.velvivan.brividex.Features.home.bankTab.view.BanksHomeFragment;
import com.velvivan.brividex.Views.Fragments.BankSetting.UnlinkBankFullScreenDialog;

/**
 * Callback for unlinking a bank.
 *
 */
public class UnlinkBankCallback implements UnlinkBankFullScreenDialog.OnConfirmListener{
    public final BanksHomeFragment fragment;

    public UnlinkBankCallback(BanksHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.requestPin();
    }
}
