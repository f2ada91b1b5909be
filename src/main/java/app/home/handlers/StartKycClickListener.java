/*
 * On a click, opens OnBoardSelfVerificationActivity from the fragment's context. Its extras name
 * the KYC personal-form layout, a title, and "NotificationList" as the origin.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.HomeScreen.CustomerPayFragment;

public final class StartKycClickListener implements View.OnClickListener {
    public final CustomerPayFragment fragment;

    public StartKycClickListener(CustomerPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // getClass() throws on a null fragment before the Intent is built.
        fragment.getClass();
        Intent intent = new Intent(fragment.context, OnBoardSelfVerificationActivity.class);
        intent.putExtra("fragmentId", R.layout.fragment_kyc_personal_form);
        intent.putExtra("fragmentTitle", "KYC Verification");
        intent.putExtra("from", "NotificationList");
        fragment.context.startActivity(intent);
    }
}
