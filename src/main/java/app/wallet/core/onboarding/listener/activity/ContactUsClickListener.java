/*
 * Hides the sign-up activity's keyboard, then shows a new contact-us bottom sheet through the
 * activity's support fragment manager. The keyboard is hidden first so it does not cover the
 * sheet.
 */
package app.wallet.core.onboarding.listener.activity;

import android.view.View;

import com.velvivan.brividex.OnBoarding.View.Activity.NewSignUpActivity;
import com.velvivan.brividex.Views.Fragments.ContactUsBottomSheetFragment;

public final class ContactUsClickListener implements View.OnClickListener {
    
    public final NewSignUpActivity activity;
    
    public ContactUsClickListener(NewSignUpActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        activity.hideKeyboard();
        ContactUsBottomSheetFragment contactUsFragment = new ContactUsBottomSheetFragment();
        contactUsFragment.show(activity.getSupportFragmentManager(), contactUsFragment.getTag());
    }
}
