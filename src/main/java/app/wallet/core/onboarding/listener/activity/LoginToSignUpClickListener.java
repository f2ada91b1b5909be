/*
 * Switches from the login screen to sign-up. It starts the sign-up activity with a fragment id of
 * -1, the title Signup and the login activity's country details as extras. It then finishes the
 * login activity, so it is no longer on the back stack.
 */
package app.wallet.core.onboarding.listener.activity;

import android.content.Intent;
import android.view.View;

import com.velvivan.brividex.OnBoarding.View.Activity.NewLoginActivity;
import com.velvivan.brividex.OnBoarding.View.Activity.NewSignUpActivity;

public final class LoginToSignUpClickListener implements View.OnClickListener {

    public final NewLoginActivity loginActivity;

    public LoginToSignUpClickListener(NewLoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(loginActivity, NewSignUpActivity.class);
        intent.putExtra("fragmentId", -1);
        intent.putExtra("fragmentTitle", "Signup");
        intent.putExtra("countryDetailsResponse", loginActivity.countryDetails);
        loginActivity.startActivity(intent);
        loginActivity.finish();
    }
}
