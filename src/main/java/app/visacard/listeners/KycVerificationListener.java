/*
 * When the KYC status sheet's verify action fires, opens the self-verification onboarding
 * activity. Its extras select the personal KYC form layout, a title and a "from" tag.
 */
package app.visacard.listeners;

import android.content.Intent;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.Features.visaCard.View.Fragment.FragmentCardTab;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.KYCStatusBottomSheetFragment;

public class KycVerificationListener implements KYCStatusBottomSheetFragment.OnVerifyListener {
    public final FragmentCardTab cardTabFragment;

    public KycVerificationListener(FragmentCardTab cardTabFragment) {
        this.cardTabFragment = cardTabFragment;
    }

    @Override
    public void onVerify() {
        Intent intent = new Intent(cardTabFragment.getContext(), OnBoardSelfVerificationActivity.class);
        intent.putExtra("fragmentId", R.layout.fragment_kyc_personal_form);
        intent.putExtra("fragmentTitle", "KYC Verification");
        intent.putExtra("from", "NotificationList");
        // The activity is started from the fragment's context, so the fragment must still be
        // attached when the sheet's callback fires.
        cardTabFragment.getContext().startActivity(intent);
    }
}
