/*
 * Gives a fixed default language code, the same on every call.
 */
package com.braririo.app.commons.language_utils

class SupportedLanguagesImpl {

    fun getDefaultLanguage() = "en"

}
