package app.ui.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.VerifyOTPActivityV2;

import java.util.Locale;

/**
 * Counts down the time the sent code stays valid as mm:ss; when it runs out the code is shown as
 * expired and resending is offered.
 */
public class VerifyOtpCountdownTimer extends CountDownTimer {
    public final VerifyOTPActivityV2 activity;

    public VerifyOtpCountdownTimer(VerifyOTPActivityV2 activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        activity.tv_timer.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        activity.tv_timer.setVisibility(View.GONE);
        activity.tv_timer_text.setText(R.string.msg_verification_code_expired);
        activity.rl_resend_otp.setVisibility(View.VISIBLE);
    }
}
