/*
 * Pins the per-language site URLs and city names that CityTextsImpl returns, and checks that its
 * current values follow the JVM default locale. Codes it, fr, pt and es each get their own site,
 * and de falls back to the English one. The default values stay fixed whatever the locale. The
 * locale is restored after each test because it is process-wide.
 */
package com.braririo.app.commons.string_utils

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class CityTextsTest {

    private val texts = CityTextsImpl()

    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun eachLanguageGetsItsOwnSiteAndOthersGetEnglish() {
        assertEquals(
            listOf("https://www.scoprivenezia.com", "https://www.scoprivenezia.com/attivita/venezia", "venezia"),
            listOf(texts.getUrlCity("it"), texts.getUrlActivities("it"), texts.getCityName("it"))
        )
        assertEquals("https://www.venise.net/activites/venise", texts.getUrlActivities("fr"))
        assertEquals("https://www.tudosobreveneza.com/atividades/veneza", texts.getUrlActivities("pt"))
        // Upper-case ES must still match the Spanish site.
        assertEquals("https://www.disfrutavenecia.com/actividades/venecia", texts.getUrlActivities("ES"))
        assertEquals("https://www.introducingvenice.com/activities/venice", texts.getUrlActivities("de"))
        assertEquals("venice", texts.getCityName("de"))
    }

    @Test
    fun currentTextsFollowTheDeviceLanguage() {
        Locale.setDefault(Locale.FRENCH)
        assertEquals("venise", texts.currentCityName)
        // pt_BR counts as pt: only the language part decides.
        Locale.setDefault(Locale("pt", "BR"))
        assertEquals("veneza", texts.currentCityName)
        assertEquals("https://www.tudosobreveneza.com", texts.currentUrlCity)
        assertEquals("https://www.tudosobreveneza.com/atividades/veneza", texts.currentUrlActivities)
        // The defaults ignore the locale set above.
        assertEquals("https://www.introducingvenice.com/activities/venice", texts.defaultUrlActivities)
        assertEquals("venecia" to "italia", texts.defaultCityNameSearch to texts.defaultCountryNameSearch)
    }

}
