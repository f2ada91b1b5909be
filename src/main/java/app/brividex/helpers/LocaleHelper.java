/*
 * Keeps an app-chosen locale in a static field and applies it in two steps: setLocale stores it
 * and makes it the JVM default, and applyLocale writes it into the application's resource
 * configuration.
 */
package app.brividex.helpers;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class LocaleHelper {

    public static Locale locale;

    /**
     * The language code of the current default locale, for example "en" or "ne".
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getLanguageTag() {
        // Before Lollipop only the language is returned, for example "en"; later versions give the
        // full tag, such as "en-US".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)  {
            return Locale.getDefault().getLanguage();
        } else {
            return Locale.getDefault().toLanguageTag();
        }
    }

    public static void setLocale(Locale locale) {
        LocaleHelper.locale = locale;
        if (locale != null) {
            Locale.setDefault(locale);
        }
    }

    public static void applyLocale(Application application, Configuration originalConfig) {
        if (locale != null) {
            // The configuration is copied so the caller's object is left unchanged; nothing
            // happens while no locale has been set.
            Configuration config = new Configuration(originalConfig);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.setLocales(new LocaleList(locale));
            } else {
                config.locale = locale;
            }
            Resources resources = application.getBaseContext().getResources();
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }

}
