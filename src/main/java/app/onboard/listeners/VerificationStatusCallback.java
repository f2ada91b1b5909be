package app.onboard.listeners;

import android.os.Handler;

import com.velvivan.brividex.Views.Fragments.OnBoardV2.OneStepVerificationFragment;

import app.brividex.helpers.AppUtils;

import n.f0;

import org.json.JSONObject;

import q.d_2;
import q.x;

public class VerificationStatusCallback implements d_2<f0> {
    public final OneStepVerificationFragment fragment;

    public VerificationStatusCallback(OneStepVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(q.b<f0> call, x<f0> response) {
        if (response.b()) {
            try {
                JSONObject responseObject = new JSONObject(response.b.e());
                // Code 100 marks verification pending and schedules a follow-up submission 10 ms
                // later through OnboardDelayedVerifyRunnable.
                if (responseObject.getInt("ResponseCode") == 100) {
                    fragment.verificationPending = true;
                    final Handler handler = new Handler();
                    handler.postDelayed(new OnboardDelayedVerifyRunnable(this), 10);
                } else {
                    // Any other code clears the pending flag, shows the server message as a toast
                    // and re-enables the resend link.
                    fragment.verificationPending = false;
                    AppUtils.showToast(fragment.getContext(), responseObject.getString("ResponseDescription"));
                    if (fragment.resendLink != null)
                        fragment.resendLink.setClickable(true);
                }
                // Progress is hidden on both branches, and also when parsing throws.
                AppUtils.hideProgress();
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.hideProgress();
            }
        } else {
            // resendLink may be null, so every use of it is guarded.
            if (fragment.resendLink != null)
                fragment.resendLink.setClickable(true);
        }
    }

    @Override
    public void b(q.b<f0> apiCall, Throwable throwable) {
        AppUtils.hideProgress();
        if (fragment.resendLink != null) {
            fragment.resendLink.setClickable(true);
        }
    }
}
