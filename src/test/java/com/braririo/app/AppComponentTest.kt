/*
 * Checks under Robolectric that the component built in App.onCreate returns each expected setting
 * for this build. The default locale is changed during the test and restored after it, since it is
 * JVM-wide state other tests would see.
 */
package com.braririo.app

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun theAppsComponentGivesEachSetting() {
        // The application exists before this change, so the test expects locale() to read the
        // default on each call.
        Locale.setDefault(Locale("it", "IT"))
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.appComponent

        // The locale is rendered as language_country.
        assertEquals("it_IT", component.locale())
        assertEquals(app.getString(R.string.key_sentry), component.sentryKey())
        assertEquals("prod", component.environment())
        assertEquals("google", component.mobileServices())
        assertEquals("com.braririo.venecia", component.packageName())
        assertEquals(1359, component.versionCode())
        assertEquals("5.3.5-build.1359", component.versionName())
    }

}
