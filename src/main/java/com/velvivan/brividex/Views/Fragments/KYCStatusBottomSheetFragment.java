/*
 * Shows a bottom sheet whose wording depends on the user's KYC status code, read from shared
 * preferences when the view is created. Codes "C" and "N" keep the layout's own text but drop the
 * dismiss button's background, while "U" switches to an in-progress message, hides the verify
 * button and turns dismiss into an outlined "OK". A verify tap notifies the host's listener and
 * then closes the sheet. onStart sets the sheet to 70% of screen height and then posts an expand
 * task.
 */
package com.velvivan.brividex.Views.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import app.ui.base.BottomSheetExpandTask;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class KYCStatusBottomSheetFragment extends BottomSheetDialogFragment {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.tv_verify_identity)
    public TextView tvVerifyIdentity;
    @BindView(R.id.tv_not_now)
    public TextView tvNotNow;

    public interface OnVerifyListener {
        void onVerify();
    }

    /**
     * The host must assign this before the verify button can be tapped, since onClick calls it
     * without a null check.
     */
    public OnVerifyListener listener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.kyc_status_bottomsheet, container, false);

        ButterKnife.bind(this, view);

        // Uppercasing lets lower-case codes match; a missing key gives "", which matches no case
        // and leaves the layout unchanged.
        String kycvalue = BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified", "").toUpperCase();

        switch (kycvalue) {
            case "C":
            case "N":
                tvNotNow.setBackground(null);
                break;
            case "U":
                tvTitle.setText(" KYC Verification in Progress");
                tvDesc.setText("It takes 24 hours for your details to be verified. You will be able to apply for Visa Virtual Card once your KYC is approved.");
                tvVerifyIdentity.setVisibility(View.GONE);
                tvNotNow.setText("OK");
                tvNotNow.setBackground(getContext().getResources().getDrawable(R.drawable.red_outline_bg));
                break;

        }

        return view;
    }


    @OnClick({R.id.tv_verify_identity, R.id.tv_not_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verify_identity:

                listener.onVerify();
                dismiss();

                break;
            case R.id.tv_not_now:


                dismiss();

                break;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // For example, a 2000-pixel-tall display gives a sheet height of 1400 pixels.
            double height = (double) requireActivity().getResources().getDisplayMetrics().heightPixels * 0.7;
            bottomSheet.getLayoutParams().height = (int) height;
        }


        View view = getView();
        // Posted, so the expand task runs later on the UI thread rather than inside onStart.
        view.post(new BottomSheetExpandTask(view));
    }
}
