/*
 * Shows a bottom sheet that asks the user to verify their identity. The sheet cannot be cancelled,
 * so only its three buttons close it. When the view is created, it reads a stored status string
 * from the application's shared preferences. That status changes the description text, and it
 * decides whether the verify button opens the self-verification activity. The close and skip
 * buttons hide the keyboard through the fragment held by listener, so listener must be set before
 * either is tapped.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.home.handlers.KycCallbackListener;
import app.util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

public class KYCVerificationBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Filled in by ButterKnife.bind in onCreateView. The text is replaced only when the stored
     * status is "C".
     */
    @BindView(R.id.desc_one)
    public TextView descOne;
    /**
     * Cast to KycCallbackListener on close and skip taps. If it is null or of another type, those
     * taps throw.
     */
    public KycVerificationListener listener;

    /**
     * Last status read from preferences. It is empty when the key is absent, which avoids a null
     * check in the comparisons.
     */
    public String kycStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-cancelable, so back presses and taps outside the sheet do nothing. Each exit path in
        // onViewClicked calls dismiss itself.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        setCancelable(false);
    }

    public KYCVerificationBottomSheetFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kyc_verification_bottomsheet, container, false);
        ButterKnife.bind(this, view);
        // A missing key yields "", which matches neither "C" nor "U". The default description is
        // kept and verify-now launches the activity.
        kycStatus = BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified", "");
        if (kycStatus.equalsIgnoreCase("C"))
            descOne.setText(requireContext().getString(R.string.kyc_update_desc));
        return view;

    }
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Hides the keyboard for the view of the fragment carried by the listener, not for
                // this sheet's own view.
                AppUtils.hideKeyboard(((KycCallbackListener) listener).fragment.getView());
                dismiss();
                break;
            case R.id.tv_skip_verification:
                // Skipping sets the shared application flag before dismissing, so other code
                // reading BRIVIDEXApplication.isInitialized sees it as done.
                BRIVIDEXApplication.isInitialized = true;
                AppUtils.hideKeyboard(((KycCallbackListener) listener).fragment.getView());
                dismiss();
                break;
            case R.id.tv_verify_now:
                // With status "U" the tap only dismisses. Any other value, for example "C" or "",
                // first starts OnBoardSelfVerificationActivity with the personal-form layout id
                // and title.
                if (!kycStatus.equalsIgnoreCase("U")) {
                    Intent intent = new Intent(requireActivity(), OnBoardSelfVerificationActivity.class);
                    intent.putExtra("fragmentId", R.layout.fragment_kyc_personal_form);
                    intent.putExtra("fragmentTitle", "KYC Verification");
                    intent.putExtra("from","NotificationList");
                    requireActivity().startActivity(intent);
                }
                dismiss();
                break;

        }
    }

    public interface KycVerificationListener {

    }


}
