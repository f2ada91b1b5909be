/*
 * Reacts to confirmation in the full-screen unlink bank dialog by asking the bank settings
 * fragment's listener to open the completion screen, with null as the argument.
 */
package app.bank.settings.listeners;

import com.velvivan.brividex.Views.Fragments.BankSetting.BankSettingFragment;
import com.velvivan.brividex.Views.Fragments.BankSetting.UnlinkBankFullScreenDialog;

public class UnlinkBankListener implements UnlinkBankFullScreenDialog.OnConfirmListener
{
    public final BankSettingFragment fragment;

    public UnlinkBankListener(BankSettingFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void onConfirm()
    {
        fragment.listener.openCompletionScreen(null);
    }
}
