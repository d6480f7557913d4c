package com.braririo.app.commons

class UrlUtils {

    /**
     * The prod API, unless the system property braririo.apiUrl points elsewhere.
     */
    val apiUrl: String
        get() = System.getProperty("braririo.apiUrl", "https://api.braririo.example/")

}

val urlUtils = UrlUtils()
