/*
 * Confirms the language choice on the onboarding language screen. It compares the current locale's
 * tag with the userLanguage preference, which defaults to en. When they differ, it sets and
 * applies that locale and restarts from the splash screen. When they match, it moves the
 * onboarding pager to page 1, passing false.
 */
package app.onboard.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.velvivan.brividex.Views.Activity.OnBoardingActivity;
import com.velvivan.brividex.Views.Activity.SplashScreenActivity;
import com.velvivan.brividex.Views.Fragments.OnBoards.OnBoardLanguageSelectFragment;

import app.brividex.helpers.LocaleHelper;

import java.util.Locale;

public final class LanguageSwitchClickListener implements View.OnClickListener
{
    public final OnBoardLanguageSelectFragment fragment;

    public LanguageSwitchClickListener(OnBoardLanguageSelectFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public final void onClick(View v)
    {
        // equalsIgnoreCase means a difference in case alone, such as EN against en, counts as the
        // same language and skips the restart.
        if (!LocaleHelper.getLanguageTag().equalsIgnoreCase(fragment.preferences.getString("userLanguage", "en")))
        {
            // Locale.forLanguageTag only exists from Lollipop on, so older devices build the
            // Locale from the stored value as a plain language code.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                LocaleHelper.setLocale(new Locale(fragment.preferences.getString("userLanguage", "en")));
            else
                LocaleHelper.setLocale(Locale.forLanguageTag(fragment.preferences.getString("userLanguage", "en")));

            LocaleHelper.applyLocale(fragment.getActivity().getApplication(), fragment.getActivity().getResources().getConfiguration());

            // Restart from the splash screen so the new locale is applied everywhere
            Activity activity=fragment.getActivity();
            activity.startActivity(new Intent(activity, SplashScreenActivity.class));
            // finishAffinity closes this activity and those below it in the task, leaving only the
            // new splash screen running.
            activity.finishAffinity();
        }
        else ((OnBoardingActivity)fragment.getActivity()).setPage(1, false);
    }
}
