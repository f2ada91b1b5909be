/*
 * Acts as the remittance home screen: it inflates a tile layout, binds four tiles to click
 * listeners that each receive this fragment, and can open one feature at once when its arguments
 * carry a SUBMODULE value. Track Money and Receive Money first check the application-wide KYC
 * flag. Unverified users get a non-cancelable dialog instead. Verified users, and every Nearby
 * Agents request, go to the host activity's handleFailure with a layout id, a title and an
 * optional bundle, each after a category-viewed analytics event.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import app.analytics.CategoryEvent;
import app.remit.agent.callbacks.RemitHomeFirstClickListener;
import app.remit.agent.callbacks.RemitHomeSecondClickListener;
import app.remit.agent.callbacks.RemitHomeThirdClickListener;
import app.remit.agent.callbacks.SendMoneyClickListener;
import app.ui.listeners.ActivityHost;

public class RemittanceHomeFragment extends Fragment {

    @BindView(R.id.rl_load_wallet)
    public RelativeLayout rlLoadWallet;
    @BindView(R.id.rl_send_money)
    public RelativeLayout rlSendMoney;
    @BindView(R.id.rl_track_money)
    public RelativeLayout rlTrackMoney;
    @BindView(R.id.rl_find_agent)
    public RelativeLayout rlFindAgent;

    /**
     * Either shows the KYC dialog with Track Money wording or asks the host for the receive-money
     * layout. Receive Money uses that same layout id, so the bundle's "From" value tells it which
     * feature opened it.
     */
    public final void openTrackMoney() {

        CategoryEvent.create().trackCategoryViewed("Track Money");
        boolean isUserKycVerified = BRIVIDEXApplication.isUserKycVerified();
        if (!isUserKycVerified) {
            showKycAlert(true);
        } else {
            // The cast below assumes the hosting activity implements ActivityHost; any other host
            // throws ClassCastException.
            Bundle bundle = new Bundle();
            bundle.putString("From", "Track Money");
            ((ActivityHost) getActivity()).handleFailure(R.layout.fragment_receive_money_from_remit, "Track Money", bundle);
        }


    }

    /**
     * Skips the KYC check, so it always reaches the host, and passes no bundle, unlike the other
     * two paths.
     */
    public final void openNearbyAgents() {
        CategoryEvent.create().trackCategoryViewed("Nearby Agents");
        ((ActivityHost) getActivity()).handleFailure(R.layout.fragment_agent_list_bottom_sheet, "Nearby Agents", null);
    }

    /**
     * Mirrors openTrackMoney with the Receive Money label, and passes false so the dialog picks
     * the receive-money texts.
     */
    public final void openReceiveMoney() {

        CategoryEvent.create().trackCategoryViewed("Receive Money");
        boolean isUserKycVerified = BRIVIDEXApplication.isUserKycVerified();
        if (!isUserKycVerified) {

            showKycAlert(false);
        } else {

            Bundle bundle = new Bundle();
            bundle.putString("From", "Receive Money");
            ((ActivityHost) getActivity()).handleFailure(R.layout.fragment_receive_money_from_remit, "Receive Money", bundle);
        }

    }

    /**
     * trackMoney only chooses which feature name and which pending-status string appear; the
     * layout's own buttons are the only way to close the dialog.
     */
    public final void showKycAlert(boolean trackMoney) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View alertDialogView = getLayoutInflater().inflate(R.layout.dialog_icon_alert, null);

        TextView titleTxtView = alertDialogView.findViewById(R.id.genericNoteV2TitleTxtView);
        TextView msgTxtView = alertDialogView.findViewById(R.id.genericNoteV2MessageTxtView);
        // This stored string status is read apart from the boolean isUserKycVerified check, and it
        // picks the dialog variant below.
        String kycstatusValue = BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified", "");


        TextView ok = alertDialogView.findViewById(R.id.genericNoteV2OkButton);
        TextView cancel = alertDialogView.findViewById(R.id.genericNoteV2CancelButton);
        titleTxtView.setText(getResources().getString(R.string.kyc_status_alert_link));
        msgTxtView.setText((trackMoney ? "Track Money" : "Receive Money") + " is available to Verified Customers only. Kindly update your KYC");

        // Status "U" in any case switches to a pending notice: the verify button is hidden and
        // cancel is relabelled OK, so the user can only dismiss. Any other value keeps the prompt
        // to verify.
        if (kycstatusValue.equalsIgnoreCase("U")) {

            titleTxtView.setText(getResources().getString(R.string.kyc_status_alert));
            msgTxtView.setText(getResources().getString(trackMoney ? R.string.kyc_status_pending_trackmoney : R.string.kyc_status_pending_receivemoney));
            ok.setVisibility(View.GONE);
            cancel.setText(getResources().getString(R.string.ok));
        }


        builder.setView(alertDialogView);
        Dialog dialog = builder.create();
        // Back presses and outside taps are ignored, leaving the two buttons as the only exits.
        dialog.setCancelable(false);
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(getContext(), OnBoardSelfVerificationActivity.class), null);

            }
        });


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_remittance_home, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("OnResume called remit");

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must run before the listeners are attached, since the @BindView fields stay null until
        // binding.
        ButterKnife.bind(this, view);

        System.out.println("On View Creteed Remitance");
        rlLoadWallet.setOnClickListener(new RemitHomeFirstClickListener(this));
        rlTrackMoney.setOnClickListener(new RemitHomeSecondClickListener(this));
        rlFindAgent.setOnClickListener(new RemitHomeThirdClickListener(this));
        rlSendMoney.setOnClickListener(new SendMoneyClickListener(this));
        Bundle arg = getArguments();
        // SUBMODULE "receiveMoney", "trackMoney" or "findAgent" opens that feature at once, the
        // first two still behind the KYC check; any other value leaves the home screen as is.
        if (arg != null && arg.getString("SUBMODULE")!=null) {
            String actionPage = arg.getString("SUBMODULE");
            if (actionPage.equals("receiveMoney")) {
                openReceiveMoney();
            } else if(actionPage.equals("trackMoney")){
                openTrackMoney();
            }
            else if(actionPage.equals("findAgent")){
                openNearbyAgents();
            }
        }
    }
}
