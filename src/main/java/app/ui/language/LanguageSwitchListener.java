/*
 * Applies the language stored under userLanguage in the fragment's preferences when it differs
 * from LocaleHelper's current language. It then starts SplashScreenActivity and finishes the
 * current activity, plus those below it with the same affinity, so the app comes back up under the
 * new locale.
 */
package app.ui.language;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velvivan.brividex.Views.Activity.SplashScreenActivity;
import com.velvivan.brividex.Views.Fragments.NavigationDrawerFragments.LanguageFragment;

import app.brividex.helpers.LocaleHelper;

import java.util.Locale;

public final class LanguageSwitchListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    // The comparison ignores case, and a missing preference counts as "en"; when the two match,
    // the tap does nothing.
    if (!LocaleHelper.getLanguage()
        .equalsIgnoreCase(fragment.preferences.getString("userLanguage", "en"))) {
      String language = fragment.preferences.getString("userLanguage", "en");
      // Any language other than English falls back to Nepali
      String localeCode = !language.equalsIgnoreCase("en") ? "ne" : language;
      // Example: a stored "EN" is kept as "EN", which Locale turns into language "en", while a
      // stored "fr" becomes "ne".
      LocaleHelper.setLocale(new Locale(localeCode));
      LocaleHelper.applyLocale(
          fragment.getActivity().getApplication(), fragment.getActivity().getResources().getConfiguration());
      Activity activity = fragment.getActivity();
      // The splash screen is started first, then finishAffinity removes this activity and those
      // beneath it with the same affinity, leaving the splash screen as the new start.
      activity.startActivity(new Intent(activity, SplashScreenActivity.class));
      activity.finishAffinity();
    }
  }

  public final LanguageFragment fragment;

  public LanguageSwitchListener(LanguageFragment fragment) {
    this.fragment = fragment;
  }
}
