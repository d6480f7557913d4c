/*
 * Maps a language code to a guide URL, an activities URL and a city name. Its properties apply
 * these mappings to the app's current language or the default supported language, or return the
 * shared search constants.
 */
package com.braririo.app.commons.string_utils

import com.braririo.app.commons.language_utils.SupportedLanguagesImpl
import com.braririo.app.commons.languageUtils

interface CityTexts {

    fun getUrlCity(language: String): String

    fun getUrlActivities(language: String): String

    fun getCityName(language: String): String

    /**
     * Recomputed on each read, so it follows any change of the current language.
     */
    val currentUrlCity
        get() = getUrlCity(languageUtils.currentLanguage)

    val currentUrlActivities
        get() = getUrlActivities(languageUtils.currentLanguage)

    val currentCityName
        get() = getCityName(languageUtils.currentLanguage)

    val defaultUrlActivities
        get() = getUrlActivities(SupportedLanguagesImpl().getDefaultLanguage())

    val defaultCityNameSearch
        get() = COMMON_CITY_NAME_SEARCH

    val defaultCountryNameSearch
        get() = COMMON_COUNTRY_NAME_SEARCH

}
