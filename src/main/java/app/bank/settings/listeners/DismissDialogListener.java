/*
 * Dismisses the dialog given at construction when a view with this listener is clicked, and does
 * nothing else.
 */
package app.bank.settings.listeners;

import android.app.Dialog;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.BankSetting.BankSettingFragment;

public class DismissDialogListener implements View.OnClickListener
{
    public final Dialog dialog;

    public DismissDialogListener(BankSettingFragment fragment, Dialog dialog)
    {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
