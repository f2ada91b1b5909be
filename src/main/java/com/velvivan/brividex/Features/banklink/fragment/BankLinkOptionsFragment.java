/*
 * Offers two ways to link a bank: through mobile banking or through a branch. A tap on either row
 * writes the choice into the fragment's arguments bundle (or a fresh bundle if there are none)
 * under "isMobileBanking" and passes that bundle to the host listener's openCompletionScreen. When
 * the host later calls onTransactionReady, the flag is read back from the pending arguments. The
 * mobile banking choice ends there. The branch choice shows a non-cancelable alert to a user whose
 * KYC is not verified, and opens the available bank list for a verified user.
 */
package com.velvivan.brividex.Features.banklink.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import androidx.appcompat.app.AlertDialog;

import app.banklink.dialogs.DismissOnClickListener;
import app.banklink.dialogs.OpenKycVerificationListener;
import app.ui.base.TransactionBaseFragment;

public class BankLinkOptionsFragment extends TransactionBaseFragment implements View.OnClickListener {

    @BindView(R.id.rl_via_MobileBanking)
    public RelativeLayout viaMobileBanking;
    @BindView(R.id.rl_via_branch)
    public RelativeLayout viaBranch;

    /**
     * Set from getArguments in onViewCreated, so onClick writes its flag into the same bundle
     * object the fragment was created with.
     */
    public Bundle optionsBundle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        return inflater.inflate(R.layout.fragment_bank_link_options, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        ButterKnife.bind(this, view);
        viaMobileBanking.setOnClickListener(this);
        viaBranch.setOnClickListener(this);
        optionsBundle = getArguments();
    }

    @Override
    public void onTransactionReady() {
        Bundle bundle = consumePendingArguments();
        // A missing key defaults to true, so a bundle without the flag takes the mobile banking
        // path and returns at once.
        boolean isMobileBanking = bundle.getBoolean("isMobileBanking", true);

        if (isMobileBanking) {
            return;
        } else {
            if (!BRIVIDEXApplication.isUserKycVerified()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_icon_alert, null);
                TextView mesTitle = (TextView) dialogView.findViewById(R.id.genericNoteV2TitleTxtView);
                TextView mesTxt = (TextView) dialogView.findViewById(R.id.genericNoteV2MessageTxtView);
                // A missing preference reads as an empty string, which leaves the default link
                // title and message in place.
                String kycStatus = BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified", "");
                final TextView btnOk = (TextView) dialogView.findViewById(R.id.genericNoteV2OkButton);
                final TextView btnCancel = (TextView) dialogView.findViewById(R.id.genericNoteV2CancelButton);
                mesTitle.setText(getResources().getString(R.string.kyc_status_alert_link));
                mesTxt.setText(getResources().getString(R.string.linkaccount_kyc_mesz));
                // For status "U" the text switches to the pending variant, the OK button is hidden
                // and the cancel button is relabelled "ok", so closing the dialog is the only
                // action.
                if (kycStatus.equalsIgnoreCase("U")) {
                    mesTitle.setText(getResources().getString(R.string.kyc_status_alert));
                    mesTxt.setText(getResources().getString(R.string.kyc_status_pending_linkaccount));
                    btnOk.setVisibility(View.GONE);
                    btnCancel.setText(getResources().getString(R.string.ok));
                }
                builder.setView(dialogView);
                final Dialog tmpDialog = builder.create();
                // Back presses and outside taps cannot close the dialog; only its two buttons can.
                tmpDialog.setCancelable(false);
                tmpDialog.show();
                // Both listeners receive the dialog as well as the fragment, so each one can act
                // on the dialog it belongs to.
                btnCancel.setOnClickListener(new DismissOnClickListener(this, tmpDialog));
                btnOk.setOnClickListener(new OpenKycVerificationListener(this, tmpDialog));
            } else {
                String title = getString(R.string.select_bank);
                listener.startActivityWithId(R.layout.fragment_available_bank_list, title, null);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // getArguments returns null when the fragment was added without arguments; creating a
        // bundle here lets putBoolean proceed.
        if (optionsBundle == null)
            optionsBundle = new Bundle();

        switch (v.getId()) {
            case R.id.rl_via_MobileBanking:
                optionsBundle.putBoolean("isMobileBanking", true);
                listener.openCompletionScreen(optionsBundle);
                break;
            case R.id.rl_via_branch:
                optionsBundle.putBoolean("isMobileBanking", false);
                listener.openCompletionScreen(optionsBundle);
                break;
        }
    }
}
