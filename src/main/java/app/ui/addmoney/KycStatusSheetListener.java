package app.ui.addmoney;

import android.content.Intent;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.AddMoneyPromptFragment;
import com.velvivan.brividex.Views.Fragments.KYCStatusBottomSheetFragment;

/**
 * Unlike the dialog shortcuts, this starts verification directly through getContext(). It passes the
 * personal form layout id, the title "KYC Verification" and "from" set to "NotificationList".
 */
public class KycStatusSheetListener implements KYCStatusBottomSheetFragment.OnVerifyListener {
  @Override
  public void onVerify() {
    Intent iWantToVerify =
        new Intent(fragment.getContext(), OnBoardSelfVerificationActivity.class);
    iWantToVerify.putExtra("fragmentId", R.layout.fragment_kyc_personal_form);
    iWantToVerify.putExtra("fragmentTitle", "KYC Verification");
    iWantToVerify.putExtra("from", "NotificationList");
    fragment.getContext().startActivity(iWantToVerify);
  }

  public final AddMoneyPromptFragment fragment;

  public KycStatusSheetListener(AddMoneyPromptFragment fragment) {
    this.fragment = fragment;
  }
}
