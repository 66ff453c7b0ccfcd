/*
 * Checks that a locale set through LorreRelLocale is stored and read back, and that an app started
 * afterwards runs with it as the first locale of its configuration. It also checks that Chinese
 * locales map to the script-named codes sent to the server.
 */
package io.lorrerel.common;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LorreRelLocaleTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void theChosenLanguageIsKeptAndTheAppStartsInIt() {
        Context context = RuntimeEnvironment.getApplication();
        LorreRelLocale.setLocale(context, new Locale("ko", "KR"));
        // Locale.US is only the fallback passed in, so getting ko-KR back shows the stored value
        // won over it.
        assertEquals(new Locale("ko", "KR"), LorreRelLocale.getPersistedData(context, Locale.US));

        // The app starts only after the locale is stored, so the activity's resources are built
        // with it.
        Context started = TestSupport.startApp().get();
        assertEquals(new Locale("ko", "KR"), started.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void theServerLanguageNamesTheChineseScript() {
        Context context = RuntimeEnvironment.getApplication();
        LorreRelLocale.setLocale(context, new Locale("zh", "TW"));
        assertEquals("zh-Hant", LorreRelLocale.getServerLanguage(context));
        LorreRelLocale.setLocale(context, new Locale("zh", "CN"));
        assertEquals("zh-Hans", LorreRelLocale.getServerLanguage(context));
    }
}
