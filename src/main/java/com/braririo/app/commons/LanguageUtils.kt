package com.braririo.app.commons

import java.util.Locale

class LanguageUtils {

    /**
     * The device locale's language, read on every access.
     */
    val currentLanguage: String
        get() = Locale.getDefault().language

}

val languageUtils = LanguageUtils()
