/*
 * Handles the verify button of a dialog shown from bank settings. It closes the dialog, then opens
 * the self-verification onboarding activity using the fragment's context.
 */
package app.bank.settings.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.Views.Fragments.BankSetting.BankSettingFragment;

public class KycVerifyClickListener implements View.OnClickListener
{
    public final BankSettingFragment fragment;
    public final Dialog dialog;

    public KycVerifyClickListener(BankSettingFragment fragment, Dialog dialog)
    {
        this.fragment=fragment;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v)
    {
        // The dialog is closed before the activity starts, so the two steps always happen in this
        // order.
        dialog.dismiss();
        fragment.startActivity(new Intent(fragment.getContext(), OnBoardSelfVerificationActivity.class));
    }
}
