/*
 * Hosts the screen that finishes KYC, showing the completion fragment and acting as the view for a
 * verification presenter. onCreate binds views, shows the fragment, hides the toolbar and only
 * then creates the presenter, so the presenter exists before the lifecycle reaches onResume.
 * onPause and onResume cast the presenter to BasePresenter, so whatever is assigned to it must
 * extend that class or those calls throw ClassCastException. A raw response from the presenter
 * closes the activity.
 */
package com.velvivan.brividex.Features.kycV3.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import app.ui.util.FeatureHelper;
import app.base.BasePresenter;
import app.kyc.activity.listener.ToolbarVisibilityListener;
import kyc.verify.presenter.ApiVerificationPresenter;
import app.auth.view.KycVerificationView;
import app.model.response.GenericResponse;

import androidx.fragment.app.FragmentManager;

import okhttp3.ResponseBody;

/**
 * Screen to complete the KYC process
 */
public class AdditionalKYCActivity extends TransactionWithLaterPinRequestActivity implements KycVerificationView {
    /**
     * Set in onCreate and only read from onPause and onResume, which the lifecycle runs after
     * onCreate.
     */
    public KycVerificationView.ActionCallback presenter;
    public String title;

    @Override
    public void showProgress(boolean isShow, String msg) {
        showProgressBar(isShow, msg);
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void onResponseReceived(GenericResponse response, String currentShowingFragmentName) {
    }

    @Override
    public void onRawResponseReceived(ResponseBody response, String callingWebService) {
        // Any raw response ends the screen, whatever web service name it reports.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
        showFragment(R.layout.fragment_kyc_complete);
        // The listener is added after the first fragment is shown, so only later back-stack
        // changes reach it; the toolbar starts hidden until then.
        fragmentManager.addOnBackStackChangedListener(new ToolbarVisibilityListener(this));
        toolbar.setVisibility(View.GONE);
        presenter = new ApiVerificationPresenter(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onValueSelected(String result) {
        super.onValueSelected(result);
    }


    public void showFragment(int layoutId) {
        Bundle bundle = new Bundle();
        // Passes the launching intent's isKYCComment flag on to the fragment, defaulting to false
        // when the extra is absent.
        bundle.putBoolean("isKYCComment", getIntent().getBooleanExtra("isKYCComment", false));
        Fragment fragment = FeatureHelper.createFragmentForLayout(layoutId);
        FragmentManager manager = this.fragmentManager;
        // The helper may return null for a layout it does not map, so arguments are set only when
        // a fragment exists.
        if (fragment != null) {
            fragment.setArguments(bundle);
        }
        // Only the completion layout gets a tag: showFragment(R.layout.fragment_kyc_complete)
        // yields "KYC_COMPLETE" and takes the first branch, while any other id yields "" and goes
        // through replaceFragment.
        String fragmentName = layoutId == R.layout.fragment_kyc_complete ? "KYC_COMPLETE" : "";
        if (fragmentName.equalsIgnoreCase("KYC_COMPLETE")) {
            // The completion fragment is swapped in with a plain replace and commit, and no
            // back-stack entry is added here.
            manager.beginTransaction().replace(R.id.transactionActivityFragmentContainer, fragment, fragmentName).commit();
        } else {
            replaceFragment(R.id.transactionActivityFragmentContainer, fragment, fragmentName, true);
        }
    }

    // Errors are shown the same way as messages.
    @Override
    public void showError(String message) {
        showMessage(message);
    }
}
