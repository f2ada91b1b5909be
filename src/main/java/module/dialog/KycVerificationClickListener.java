/*
 * Click listener for the KYC alert's confirm button. It closes the dialog, then uses the
 * launcher's context to start the self-verification activity. The extras select the personal form
 * fragment, its title and a source tag, so that context must be able to start activities.
 */
package module.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.R;

public class KycVerificationClickListener implements View.OnClickListener{

    public final Dialog dialog;
    public final ModuleLauncher launcher;

    public KycVerificationClickListener(ModuleLauncher launcher, Dialog dialog) {
        this.launcher = launcher;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(launcher.context, OnBoardSelfVerificationActivity.class);
        intent.putExtra("fragmentId", R.layout.fragment_kyc_personal_form);
        intent.putExtra("fragmentTitle", "KYC Verification");
        intent.putExtra("from", "NotificationList");
        launcher.context.startActivity(intent);
    }
}
