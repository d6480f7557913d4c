/*
 * Resolves each CityTexts lookup by lowercasing the language code and picking the matching
 * constants from Texts. Italian, French, Portuguese and Spanish have their own branches, and every
 * other code falls back to English.
 */
package com.braririo.app.commons.string_utils

import com.braririo.app.commons.string_utils.Texts.EN
import com.braririo.app.commons.string_utils.Texts.ES
import com.braririo.app.commons.string_utils.Texts.FR
import com.braririo.app.commons.string_utils.Texts.IT
import com.braririo.app.commons.string_utils.Texts.PT
import java.util.Locale

class CityTextsImpl : CityTexts {

    /**
     * Lowercasing uses the device locale, and an empty or unknown code such as de lands in the EN
     * branch.
     */
    override fun getUrlCity(language: String) = when (language.lowercase(Locale.getDefault())) {
        "it" -> IT.GUIDE_URL
        "fr" -> FR.GUIDE_URL
        "pt" -> PT.GUIDE_URL
        "es" -> ES.GUIDE_URL
        else -> EN.GUIDE_URL
    }

    /**
     * Appends the localised city name as a path segment, so it gives the IT activities URL
     * followed by /venezia.
     */
    override fun getUrlActivities(language: String) = when (language.lowercase(Locale.getDefault())) {
        "it" -> "${IT.ACTIVITIES_URL}/${IT.CITY_NAME}"
        "fr" -> "${FR.ACTIVITIES_URL}/${FR.CITY_NAME}"
        "pt" -> "${PT.ACTIVITIES_URL}/${PT.CITY_NAME}"
        "es" -> "${ES.ACTIVITIES_URL}/${ES.CITY_NAME}"
        else -> "${EN.ACTIVITIES_URL}/${EN.CITY_NAME}"
    }

    override fun getCityName(language: String) = when (language.lowercase(Locale.getDefault())) {
        "it" -> IT.CITY_NAME
        "fr" -> FR.CITY_NAME
        "pt" -> PT.CITY_NAME
        "es" -> ES.CITY_NAME
        else -> EN.CITY_NAME
    }

}
