/*
 * Runs when an invitation code is submitted on the birth-date and gender step. It reads the
 * trimmed names, plus the date format, birth date and gender already stored on the fragment, and
 * sends them as a Basic Details analytics event. It then copies them and the code onto the sign-up
 * activity and moves it to the create-PIN step.
 */
package app.onboarding.listeners;

import com.velvivan.brividex.OnBoarding.View.Activity.NewSignUpActivity;
import com.velvivan.brividex.OnBoarding.View.Fragment.BirthDateAndGenderFragment;
import com.velvivan.brividex.OnBoarding.View.Fragment.InvitationCodeBottomSheetFragment;
import com.velvivan.brividex.R;

import app.util.AppUtils;
import app.onboarding.analytics.AccountAnalytics;

import java.util.HashMap;

public final class BirthDateInvitationListener implements InvitationCodeBottomSheetFragment.OnInvitationCodeListener {
    
    public final BirthDateAndGenderFragment fragment;
    
    public BirthDateInvitationListener(BirthDateAndGenderFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onCodeSubmitted(String code) {
        String firstName = AppUtils.getTrimmedInputText(fragment.inputFirstName);
        String middleName = AppUtils.getTrimmedInputText(fragment.inputMiddleName);
        String lastName = AppUtils.getTrimmedInputText(fragment.inputLastName);
        NewSignUpActivity signUpActivity = fragment.signUpActivity;
        String dateFormat = fragment.calendarType;
        String birthDate = fragment.birthDate;
        String gender = fragment.genderCode;
        
        // The shared AccountAnalytics instance is created here if nothing has set it yet, so
        // sendEvent always has a tracker.
        if (AccountAnalytics.instance == null) {
            AccountAnalytics.instance = new AccountAnalytics();
        }
        AccountAnalytics tracker = AccountAnalytics.instance;
        String country = signUpActivity.getCountryName();
        String countryCode = signUpActivity.countryCode;
        HashMap<String, Object> properties = new HashMap<>();
        tracker.putParam("Country", country, properties);
        tracker.putParam("Country Code", countryCode, properties);
        tracker.putParam("First Name", firstName, properties);
        tracker.putParam("Middle Name", middleName, properties);
        tracker.putParam("Last Name", lastName, properties);
        tracker.putParam("Gender", gender, properties);
        tracker.putParam("Date Format", dateFormat, properties);
        tracker.putParam("D.O.B.", birthDate, properties);
        tracker.putParam("Platform", "Android", properties);
        tracker.putParam("App Version", "3.0.7 163", properties);
        // IsSuccessful is always true, since this event is sent only from the code-submitted path.
        tracker.putParam("IsSuccessful", Boolean.TRUE, properties);
        tracker.sendEvent("Basic Details", properties);
        
        // The values are copied before showStep, so they are already on the activity when the
        // create-PIN step is shown.
        signUpActivity.dateFormat = dateFormat;
        signUpActivity.birthDate = birthDate;
        signUpActivity.invitationCode = code;
        signUpActivity.firstName = firstName;
        signUpActivity.middleName = middleName;
        signUpActivity.lastName = lastName;
        signUpActivity.gender = gender;
        signUpActivity.showStep(R.layout.fragment_create_pin);
    }
}
