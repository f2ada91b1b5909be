/*
 * When the KYC status sheet reports a verify action, opens OnBoardSelfVerificationActivity with
 * extras naming the personal-form layout, a title and the origin, using the wrapped fragment's
 * context.
 */
package app.bank.listener;

import android.content.Intent;

import com.velvivan.brividex.Features.home.bankTab.view.BanksHomeFragment;
import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.KYCStatusBottomSheetFragment;

/**
 * Callback for KYC status.
 *
 */
public class KycStatusCallback implements KYCStatusBottomSheetFragment.OnVerifyListener {
    public final BanksHomeFragment fragment;

    public KycStatusCallback(BanksHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVerify() {
        // Both the intent and the launch use the activity returned by getContext().
        Intent intent = new Intent(fragment.getContext(), OnBoardSelfVerificationActivity.class);
        // The extra keys are plain strings, so any reader must use these exact names; fragmentId
        // carries a layout resource id as an int.
        intent.putExtra("fragmentId", R.layout.fragment_kyc_personal_form);
        intent.putExtra("fragmentTitle", "KYC Verification");
        intent.putExtra("from", "NotificationList");

        fragment.getContext().startActivity(intent);
    }
}
