/*
 * Holds per-language Venice texts as compile-time constants. Each nested interface's companion
 * gives a city name, a guide site root and an activities URL built from that root, and Default
 * gives the search terms. The top-level constants re-export those search terms so callers need not
 * qualify through Texts.Default.
 */
package com.braririo.app.commons.string_utils

sealed interface Texts {

    interface EN {
        companion object {
            const val CITY_NAME = "venice"
            const val GUIDE_URL = "https://www.introducingvenice.com"
            /**
             * A const template over another const stays a compile-time constant, and the
             * activities URL is the guide root plus a localised path segment.
             */
            const val ACTIVITIES_URL = "$GUIDE_URL/activities"
        }
    }

    interface IT {
        companion object {
            const val CITY_NAME = "venezia"
            const val GUIDE_URL = "https://www.scoprivenezia.com"
            const val ACTIVITIES_URL = "$GUIDE_URL/attivita"
        }
    }

    interface FR {
        companion object {
            const val CITY_NAME = "venise"
            const val GUIDE_URL = "https://www.venise.net"
            const val ACTIVITIES_URL = "$GUIDE_URL/activites"
        }
    }

    interface PT {
        companion object {
            const val CITY_NAME = "veneza"
            const val GUIDE_URL = "https://www.tudosobreveneza.com"
            const val ACTIVITIES_URL = "$GUIDE_URL/atividades"
        }
    }

    interface ES {
        companion object {
            const val CITY_NAME = "venecia"
            const val GUIDE_URL = "https://www.disfrutavenecia.com"
            const val ACTIVITIES_URL = "$GUIDE_URL/actividades"
        }
    }

    interface Default {
        companion object {
            /**
             * Reuses the Spanish name, so the default city search term is venecia and follows any
             * change to ES.CITY_NAME.
             */
            const val CITY_NAME_SEARCH = ES.CITY_NAME
            const val COUNTRY_NAME_SEARCH = "italia"
        }
    }

}

/**
 * These aliases are what CityTexts returns for its default search properties.
 */
const val COMMON_CITY_NAME_SEARCH = Texts.Default.CITY_NAME_SEARCH
const val COMMON_COUNTRY_NAME_SEARCH = Texts.Default.COUNTRY_NAME_SEARCH
