/*
 * Robolectric tests of LocaleHelper. A chosen locale must reach the application's resources and
 * the language tag while the configuration handed in stays unchanged. A null locale must leave the
 * resources as they were.
 */
package app.brividex.helpers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Configuration;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleHelperTest {

    /**
     * LocaleHelper.locale and the default locale are static, so they are reset after each test to
     * keep tests independent.
     */
    @After
    public void reset() {
        LocaleHelper.locale = null;
        Locale.setDefault(Locale.US);
    }

    @Test
    public void chosenLanguageReachesTheAppResourcesButNotTheGivenConfiguration() {
        Application app = RuntimeEnvironment.getApplication();
        // A copy taken first, so the last assertion can show applyLocale did not change the
        // configuration it was given.
        Configuration original = new Configuration(app.getResources().getConfiguration());
        LocaleHelper.setLocale(new Locale("ne", "NP"));
        LocaleHelper.applyLocale(app, original);
        // The tag comes back in hyphenated form, language then region.
        assertEquals("ne-NP", LocaleHelper.getLanguageTag());
        assertEquals(new Locale("ne", "NP"), app.getResources().getConfiguration().getLocales().get(0));
        assertEquals(Locale.US, original.getLocales().get(0));
    }

    @Test
    public void noChosenLanguageLeavesResourcesAlone() {
        Application app = RuntimeEnvironment.getApplication();
        Locale before = app.getResources().getConfiguration().getLocales().get(0);
        LocaleHelper.setLocale(null);
        // Passes the resources' own configuration, so any change would show in the assertion
        // below.
        LocaleHelper.applyLocale(app, app.getResources().getConfiguration());
        assertEquals(before, app.getResources().getConfiguration().getLocales().get(0));
    }
}
