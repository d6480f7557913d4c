/*
 * Builds the Room Migration that moves an installed database up by exactly one version. Only the
 * step from 1 to 2 has content: it replaces the JSON menu tree in the options column of menu_page
 * for four language rows, Spanish, French, Italian and Portuguese, each matched by its own
 * localized slug. Every other step gets a new migration with an empty body, so the schema and data
 * pass through unchanged. The companion holds the 1-to-2 object, which is built once and returned
 * again on each request that starts at version 1.
 */
package com.braririo.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Supplies the one-step migration factory required by the CustomMigrations base class. The class
 * is internal, so other modules cannot refer to it directly. It keeps no instance state, so calls
 * for different versions do not affect each other.
 */
internal class LegacyMigrations : CustomMigrations() {

    /**
     * Takes the version being migrated from and returns a migration that spans dbVersion to
     * dbVersion + 1. For example, 1 gives the shared 1-to-2 object with its four UPDATE
     * statements, 2 gives a new empty Migration(2, 3), and 5 gives an empty Migration(5, 6). Zero
     * and negative inputs also fall through to the empty case.
     */
    override fun buildLegacyMigration(dbVersion: Int): Migration {
        // The target is always one above the input. Int.MAX_VALUE plus one wraps to Int.MIN_VALUE,
        // which matches no branch, so the else case builds Migration(Int.MAX_VALUE,
        // Int.MIN_VALUE).
        val newDbVersion = dbVersion + 1
        // Branches are keyed by the target version, not the source. A new content migration
        // therefore goes under its target number, and its own start and end versions must equal
        // dbVersion and newDbVersion, because the constants fix those numbers themselves.
        return when (newDbVersion) {
            // Reached only when dbVersion is 1. This branch returns the same companion instance on
            // every call instead of building a new object, and the instance's declared range of 1
            // to 2 matches the computed pair.
            2 -> MIGRATION_1_2
            else -> object : Migration(dbVersion, newDbVersion) {
                // Each call creates a new anonymous object whose start and end versions come from
                // the computed pair. With an empty body, the migration itself runs no SQL for that
                // step.
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Versions without menu data changes need no statements.
                }
            }
        }
    }

    /**
     * Holds the migrations that carry real SQL. Each one is created once, when the companion is
     * first initialized, and is shared by every later call to buildLegacyMigration.
     */
    companion object {

        /**
         * A fixed 1-to-2 migration. It is private, so callers can reach it only through
         * buildLegacyMigration with dbVersion 1.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            // Runs four UPDATE statements in a set sequence: Spanish, French, Italian, then
            // Portuguese. Each statement replaces the whole options value of one row and does not
            // merge with what was there. A statement whose WHERE clause matches no row changes
            // nothing and does not raise an error. An exception thrown by execSQL leaves migrate
            // immediately, so any later statements in the sequence do not run.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Spanish menu with twelve top-level entries. It includes 580 ("Seguro médico",
                // order "120") but not 579. Each entry has id, order, iconClass, title,
                // shortTitle, slug and options, and options is either null or an array of entries
                // with the same shape. Here 568 holds six district entries and 564 holds four. Ids
                // and orders are JSON strings, and two pairs share an order: 577 and 578 at "150",
                // and 582 and 560 at "210". The text is a Kotlin raw string, so double quotes need
                // no escaping, but a dollar sign would start a template. No apostrophe occurs in
                // this list.
                database.execSQL("""UPDATE menu_page SET options = '[
      {
        "id": "583",
        "order": "100",
        "iconClass": "a-icon--passport",
        "title": "Documentación necesaria",
        "shortTitle": "Documentación necesaria",
        "slug": "documentacion-necesaria",
        "options": null
      },
      {
        "id": "580",
        "order": "120",
        "iconClass": "a-icon--healt",
        "title": "Seguro médico",
        "shortTitle": "Seguro médico",
        "slug": "seguro-medico",
        "options": null
      },
      {
        "id": "577",
        "order": "150",
        "iconClass": "a-icon--date",
        "title": "Días festivos",
        "shortTitle": "Días festivos",
        "slug": "dias-festivos",
        "options": null
      },
      {
        "id": "578",
        "order": "150",
        "iconClass": "a-icon--cloudy-sun",
        "title": "El tiempo",
        "shortTitle": "El tiempo",
        "slug": "el-tiempo",
        "options": null
      },
      {
        "id": "581",
        "order": "160",
        "iconClass": "a-icon--wallet",
        "title": "Precios",
        "shortTitle": "Precios",
        "slug": "precios",
        "options": null
      },
      {
        "id": "576",
        "order": "175",
        "iconClass": "a-icon--lang",
        "title": "Idioma",
        "shortTitle": "Idioma",
        "slug": "idioma",
        "options": null
      },
      {
        "id": "584",
        "order": "200",
        "iconClass": "a-icon--shop",
        "title": "Horario comercial",
        "shortTitle": "Horario comercial",
        "slug": "horario-comercial",
        "options": null
      },
      {
        "id": "582",
        "order": "210",
        "iconClass": "a-icon--accessibility",
        "title": "Movilidad reducida",
        "shortTitle": "Movilidad reducida",
        "slug": "movilidad-reducida",
        "options": null
      },
      {
        "id": "560",
        "order": "210",
        "iconClass": "a-icon--best",
        "title": "Historia",
        "shortTitle": "Historia",
        "slug": "historia",
        "options": null
      },
      {
        "id": "568",
        "order": "300",
        "iconClass": "a-icon--best",
        "title": "Distritos",
        "shortTitle": "Distritos",
        "slug": "sestieri",
        "options": [
          {
            "id": "627",
            "order": "100",
            "iconClass": "",
            "title": "San Marco",
            "shortTitle": "San Marco",
            "slug": "san-marco",
            "options": null
          },
          {
            "id": "630",
            "order": "200",
            "iconClass": "a-icon--best",
            "title": "San Polo",
            "shortTitle": "San Polo",
            "slug": "san-polo",
            "options": null
          },
          {
            "id": "628",
            "order": "300",
            "iconClass": "a-icon--best",
            "title": "Dorsoduro",
            "shortTitle": "Dorsoduro",
            "slug": "dorsoduro",
            "options": null
          },
          {
            "id": "625",
            "order": "400",
            "iconClass": "a-icon--best",
            "title": "Cannaregio",
            "shortTitle": "Cannaregio",
            "slug": "cannaregio",
            "options": null
          },
          {
            "id": "626",
            "order": "500",
            "iconClass": "a-icon--best",
            "title": "Castello",
            "shortTitle": "Castello",
            "slug": "castello",
            "options": null
          },
          {
            "id": "629",
            "order": "600",
            "iconClass": "a-icon--best",
            "title": "Santa Croce",
            "shortTitle": "Santa Croce",
            "slug": "santa-croce",
            "options": null
          }
        ]
      },
      {
        "id": "564",
        "order": "1000",
        "iconClass": "a-icon--light-bulb",
        "title": "Curiosidades",
        "shortTitle": "Curiosidades",
        "slug": "curiosidades",
        "options": [
          {
            "id": "611",
            "order": "10",
            "iconClass": "a-icon--best",
            "title": "El Acqua Alta",
            "shortTitle": "El Acqua Alta",
            "slug": "acqua-alta",
            "options": null
          },
          {
            "id": "612",
            "order": "100",
            "iconClass": "a-icon--best",
            "title": "Taller de Livio de Marchi",
            "shortTitle": "Taller de Livio de Marchi",
            "slug": "livio-de-marchi",
            "options": null
          },
          {
            "id": "613",
            "order": "2000",
            "iconClass": "a-icon--best",
            "title": "Iglesia de San Barnaba",
            "shortTitle": "Iglesia de San Barnaba",
            "slug": "iglesia-san-barnaba",
            "options": null
          },
          {
            "id": "614",
            "order": "3000",
            "iconClass": "a-icon--best",
            "title": "Ponte dei Pugni",
            "shortTitle": "Ponte dei Pugni",
            "slug": "ponte-dei-pugni",
            "options": null
          }
        ]
      },
      {
        "id": "563",
        "order": "2150",
        "iconClass": "a-icon--best",
        "title": "Carnaval de Venecia",
        "shortTitle": "Carnaval de Venecia",
        "slug": "carnaval",
        "options": null
      }
    ]' WHERE "slug"="informacion-general" AND "language"="es";""")

                // The French row is picked by its own localized slug plus "fr". Every WHERE pairs
                // a different slug with a different language, so the four statements touch
                // distinct rows and their order does not matter. This list has eleven top-level
                // entries, with no 580 and no 579. Apostrophes appear only as ’ or &#039;, so the
                // single-quoted SQL literal stays closed until its end.
                database.execSQL("""UPDATE menu_page SET options = '[
      {
        "id": "583",
        "order": "100",
        "iconClass": "a-icon--passport",
        "title": "Documentation nécessaire",
        "shortTitle": "Documentation nécessaire",
        "slug": "documentation-necessaire",
        "options": null
      },
      {
        "id": "577",
        "order": "150",
        "iconClass": "a-icon--date",
        "title": "Jours fériés",
        "shortTitle": "Jours fériés",
        "slug": "jours-feries",
        "options": null
      },
      {
        "id": "578",
        "order": "150",
        "iconClass": "a-icon--cloudy-sun",
        "title": "Le temps",
        "shortTitle": "Le temps",
        "slug": "le-temps",
        "options": null
      },
      {
        "id": "581",
        "order": "160",
        "iconClass": "a-icon--wallet",
        "title": "Prix",
        "shortTitle": "Prix",
        "slug": "prix",
        "options": null
      },
      {
        "id": "576",
        "order": "175",
        "iconClass": "a-icon--lang",
        "title": "Langue",
        "shortTitle": "Langue",
        "slug": "langue",
        "options": null
      },
      {
        "id": "584",
        "order": "200",
        "iconClass": "a-icon--shop",
        "title": "Horaires d’ouverture",
        "shortTitle": "Horaires d’ouverture",
        "slug": "horaires-commerces",
        "options": null
      },
      {
        "id": "582",
        "order": "210",
        "iconClass": "a-icon--accessibility",
        "title": "Mobilité réduite",
        "shortTitle": "Mobilité réduite",
        "slug": "mobilite-reduite",
        "options": null
      },
      {
        "id": "560",
        "order": "210",
        "iconClass": "a-icon--best",
        "title": "Histoire",
        "shortTitle": "Histoire",
        "slug": "histoire",
        "options": null
      },
      {
        "id": "568",
        "order": "300",
        "iconClass": "a-icon--best",
        "title": "Quartiers",
        "shortTitle": "Quartiers",
        "slug": "sestieri",
        "options": [
          {
            "id": "627",
            "order": "100",
            "iconClass": "",
            "title": "San Marco",
            "shortTitle": "San Marco",
            "slug": "san-marco",
            "options": null
          },
          {
            "id": "630",
            "order": "200",
            "iconClass": "a-icon--best",
            "title": "San Polo",
            "shortTitle": "San Polo",
            "slug": "san-polo",
            "options": null
          },
          {
            "id": "628",
            "order": "300",
            "iconClass": "a-icon--best",
            "title": "Dorsoduro",
            "shortTitle": "Dorsoduro",
            "slug": "dorsoduro",
            "options": null
          },
          {
            "id": "625",
            "order": "400",
            "iconClass": "a-icon--best",
            "title": "Cannaregio",
            "shortTitle": "Cannaregio",
            "slug": "cannaregio",
            "options": null
          },
          {
            "id": "626",
            "order": "500",
            "iconClass": "a-icon--best",
            "title": "Castello",
            "shortTitle": "Castello",
            "slug": "castello",
            "options": null
          },
          {
            "id": "629",
            "order": "600",
            "iconClass": "a-icon--best",
            "title": "Santa Croce",
            "shortTitle": "Santa Croce",
            "slug": "santa-croce",
            "options": null
          }
        ]
      },
      {
        "id": "564",
        "order": "1000",
        "iconClass": "a-icon--light-bulb",
        "title": "Curiosités",
        "shortTitle": "Curiosités",
        "slug": "curiosites",
        "options": [
          {
            "id": "611",
            "order": "10",
            "iconClass": "a-icon--best",
            "title": "L&#039;Acqua Alta",
            "shortTitle": "L&#039;Acqua Alta",
            "slug": "acqua-alta",
            "options": null
          },
          {
            "id": "612",
            "order": "100",
            "iconClass": "a-icon--best",
            "title": "Atelier de Livio de Marchi",
            "shortTitle": "Atelier de Livio de Marchi",
            "slug": "livio-de-marchi",
            "options": null
          },
          {
            "id": "613",
            "order": "2000",
            "iconClass": "a-icon--best",
            "title": "Église San Barnaba",
            "shortTitle": "Église San Barnaba",
            "slug": "eglise-san-barnaba",
            "options": null
          },
          {
            "id": "614",
            "order": "3000",
            "iconClass": "a-icon--best",
            "title": "Ponte dei Pugni",
            "shortTitle": "Ponte dei Pugni",
            "slug": "ponte-dei-pugni",
            "options": null
          }
        ]
      },
      {
        "id": "563",
        "order": "2150",
        "iconClass": "a-icon--best",
        "title": "Carnaval de Venise",
        "shortTitle": "Carnaval de Venise",
        "slug": "carnaval",
        "options": null
      }
    ]' WHERE "slug"="informations-pratiques" AND "language"="fr";""")

                // Italian menu with eleven top-level entries, the same set of ids as the French
                // list, so neither 580 nor 579 appears. Entry 577 is the only one here whose
                // shortTitle ("Festivi") differs from its title ("Giorni festivi"). Top-level
                // slugs are localized, for example "dialetto" for 576 and "carnevale" for 563. The
                // nested slugs under 568 and 564, such as "san-marco", "acqua-alta" and
                // "ponte-dei-pugni", are the same as in the other three lists. The Italian text
                // contains no apostrophe, so nothing can close the single-quoted SQL literal
                // early.
                database.execSQL("""UPDATE menu_page SET options = '[
      {
        "id": "583",
        "order": "100",
        "iconClass": "a-icon--passport",
        "title": "Documentazione necessaria",
        "shortTitle": "Documentazione necessaria",
        "slug": "documentazione-necessaria",
        "options": null
      },
      {
        "id": "577",
        "order": "150",
        "iconClass": "a-icon--date",
        "title": "Giorni festivi",
        "shortTitle": "Festivi",
        "slug": "giorni-festivi",
        "options": null
      },
      {
        "id": "578",
        "order": "150",
        "iconClass": "a-icon--cloudy-sun",
        "title": "Il tempo",
        "shortTitle": "Il tempo",
        "slug": "tempo",
        "options": null
      },
      {
        "id": "581",
        "order": "160",
        "iconClass": "a-icon--wallet",
        "title": "Prezzi",
        "shortTitle": "Prezzi",
        "slug": "prezzi",
        "options": null
      },
      {
        "id": "576",
        "order": "175",
        "iconClass": "a-icon--lang",
        "title": "Il Veneziano",
        "shortTitle": "Il Veneziano",
        "slug": "dialetto",
        "options": null
      },
      {
        "id": "584",
        "order": "200",
        "iconClass": "a-icon--shop",
        "title": "Orario commerciale",
        "shortTitle": "Orario commerciale",
        "slug": "orario-commerciale",
        "options": null
      },
      {
        "id": "582",
        "order": "210",
        "iconClass": "a-icon--accessibility",
        "title": "Mobilità ridotta",
        "shortTitle": "Mobilità ridotta",
        "slug": "mobilita-ridotta",
        "options": null
      },
      {
        "id": "560",
        "order": "210",
        "iconClass": "a-icon--best",
        "title": "Storia",
        "shortTitle": "Storia",
        "slug": "storia",
        "options": null
      },
      {
        "id": "568",
        "order": "300",
        "iconClass": "a-icon--best",
        "title": "Sestieri",
        "shortTitle": "Sestieri",
        "slug": "sestieri",
        "options": [
          {
            "id": "627",
            "order": "100",
            "iconClass": "",
            "title": "San Marco",
            "shortTitle": "San Marco",
            "slug": "san-marco",
            "options": null
          },
          {
            "id": "630",
            "order": "200",
            "iconClass": "a-icon--best",
            "title": "San Polo",
            "shortTitle": "San Polo",
            "slug": "san-polo",
            "options": null
          },
          {
            "id": "628",
            "order": "300",
            "iconClass": "a-icon--best",
            "title": "Dorsoduro",
            "shortTitle": "Dorsoduro",
            "slug": "dorsoduro",
            "options": null
          },
          {
            "id": "625",
            "order": "400",
            "iconClass": "a-icon--best",
            "title": "Cannaregio",
            "shortTitle": "Cannaregio",
            "slug": "cannaregio",
            "options": null
          },
          {
            "id": "626",
            "order": "500",
            "iconClass": "a-icon--best",
            "title": "Castello",
            "shortTitle": "Castello",
            "slug": "castello",
            "options": null
          },
          {
            "id": "629",
            "order": "600",
            "iconClass": "a-icon--best",
            "title": "Santa Croce",
            "shortTitle": "Santa Croce",
            "slug": "santa-croce",
            "options": null
          }
        ]
      },
      {
        "id": "564",
        "order": "1000",
        "iconClass": "a-icon--light-bulb",
        "title": "Curiosità",
        "shortTitle": "Curiosità",
        "slug": "curiosita",
        "options": [
          {
            "id": "611",
            "order": "10",
            "iconClass": "a-icon--best",
            "title": "Acqua Alta",
            "shortTitle": "Acqua Alta",
            "slug": "acqua-alta",
            "options": null
          },
          {
            "id": "612",
            "order": "100",
            "iconClass": "a-icon--best",
            "title": "Livio de Marchi",
            "shortTitle": "Livio de Marchi",
            "slug": "livio-de-marchi",
            "options": null
          },
          {
            "id": "613",
            "order": "2000",
            "iconClass": "a-icon--best",
            "title": "Chiesa di San Barnaba",
            "shortTitle": "Chiesa di San Barnaba",
            "slug": "chiesa-san-barnaba",
            "options": null
          },
          {
            "id": "614",
            "order": "3000",
            "iconClass": "a-icon--best",
            "title": "Ponte dei Pugni",
            "shortTitle": "Ponte dei Pugni",
            "slug": "ponte-dei-pugni",
            "options": null
          }
        ]
      },
      {
        "id": "563",
        "order": "2150",
        "iconClass": "a-icon--best",
        "title": "Carnevale",
        "shortTitle": "Carnevale",
        "slug": "carnevale",
        "options": null
      }
    ]' WHERE "slug"="informazioni-generali" AND "language"="it";""")

                // Portuguese menu, the longest of the four with thirteen top-level entries. It is
                // the only list that has both 580 ("Seguro viagem", order "120") and 579 ("Moeda",
                // order "140"), which sits between 580 and the two entries at "150". Its 578 entry
                // uses the slug "tempo", the same as the Italian 578; these are separate rows
                // because they differ in language. Apart from that, the nested structure under 568
                // and 564 matches the other lists, and no apostrophe appears in the text.
                database.execSQL("""UPDATE menu_page SET options = '[
      {
        "id": "583",
        "order": "100",
        "iconClass": "a-icon--passport",
        "title": "Documentação necessária",
        "shortTitle": "Documentação necessária",
        "slug": "documentacao-necessaria",
        "options": null
      },
      {
        "id": "580",
        "order": "120",
        "iconClass": "a-icon--healt",
        "title": "Seguro viagem",
        "shortTitle": "Seguro viagem",
        "slug": "seguro-saude",
        "options": null
      },
      {
        "id": "579",
        "order": "140",
        "iconClass": "a-icon--best",
        "title": "Moeda",
        "shortTitle": "Moeda",
        "slug": "moeda",
        "options": null
      },
      {
        "id": "577",
        "order": "150",
        "iconClass": "a-icon--date",
        "title": "Feriados",
        "shortTitle": "Feriados",
        "slug": "feriados",
        "options": null
      },
      {
        "id": "578",
        "order": "150",
        "iconClass": "a-icon--cloudy-sun",
        "title": "Tempo",
        "shortTitle": "Tempo",
        "slug": "tempo",
        "options": null
      },
      {
        "id": "581",
        "order": "160",
        "iconClass": "a-icon--wallet",
        "title": "Preços",
        "shortTitle": "Preços",
        "slug": "precos",
        "options": null
      },
      {
        "id": "576",
        "order": "175",
        "iconClass": "a-icon--lang",
        "title": "Idioma",
        "shortTitle": "Idioma",
        "slug": "idioma",
        "options": null
      },
      {
        "id": "584",
        "order": "200",
        "iconClass": "a-icon--shop",
        "title": "Horário comercial",
        "shortTitle": "Horário comercial",
        "slug": "horario-comercial",
        "options": null
      },
      {
        "id": "582",
        "order": "210",
        "iconClass": "a-icon--accessibility",
        "title": "Mobilidade reduzida",
        "shortTitle": "Mobilidade reduzida",
        "slug": "mobilidade-reduzida",
        "options": null
      },
      {
        "id": "560",
        "order": "210",
        "iconClass": "a-icon--best",
        "title": "História",
        "shortTitle": "História",
        "slug": "historia",
        "options": null
      },
      {
        "id": "568",
        "order": "300",
        "iconClass": "a-icon--best",
        "title": "Distritos",
        "shortTitle": "Distritos",
        "slug": "sestieri",
        "options": [
          {
            "id": "627",
            "order": "100",
            "iconClass": "",
            "title": "San Marco",
            "shortTitle": "San Marco",
            "slug": "san-marco",
            "options": null
          },
          {
            "id": "630",
            "order": "200",
            "iconClass": "a-icon--best",
            "title": "San Polo",
            "shortTitle": "San Polo",
            "slug": "san-polo",
            "options": null
          },
          {
            "id": "628",
            "order": "300",
            "iconClass": "a-icon--best",
            "title": "Dorsoduro",
            "shortTitle": "Dorsoduro",
            "slug": "dorsoduro",
            "options": null
          },
          {
            "id": "625",
            "order": "400",
            "iconClass": "a-icon--best",
            "title": "Cannaregio",
            "shortTitle": "Cannaregio",
            "slug": "cannaregio",
            "options": null
          },
          {
            "id": "626",
            "order": "500",
            "iconClass": "a-icon--best",
            "title": "Castello",
            "shortTitle": "Castello",
            "slug": "castello",
            "options": null
          },
          {
            "id": "629",
            "order": "600",
            "iconClass": "a-icon--best",
            "title": "Santa Croce",
            "shortTitle": "Santa Croce",
            "slug": "santa-croce",
            "options": null
          }
        ]
      },
      {
        "id": "564",
        "order": "1000",
        "iconClass": "a-icon--light-bulb",
        "title": "Curiosidades",
        "shortTitle": "Curiosidades",
        "slug": "curiosidades",
        "options": [
          {
            "id": "611",
            "order": "10",
            "iconClass": "a-icon--best",
            "title": "O Acqua Alta",
            "shortTitle": "O Acqua Alta",
            "slug": "acqua-alta",
            "options": null
          },
          {
            "id": "612",
            "order": "100",
            "iconClass": "a-icon--best",
            "title": "Oficina de Livio de Marchi",
            "shortTitle": "Oficina de Livio de Marchi",
            "slug": "livio-de-marchi",
            "options": null
          },
          {
            "id": "613",
            "order": "2000",
            "iconClass": "a-icon--best",
            "title": "Igreja de San Barnaba",
            "shortTitle": "Igreja de San Barnaba",
            "slug": "igreja-san-barnaba",
            "options": null
          },
          {
            "id": "614",
            "order": "3000",
            "iconClass": "a-icon--best",
            "title": "Ponte dei Pugni",
            "shortTitle": "Ponte dei Pugni",
            "slug": "ponte-dei-pugni",
            "options": null
          }
        ]
      },
      {
        "id": "563",
        "order": "2150",
        "iconClass": "a-icon--best",
        "title": "Carnaval de Veneza",
        "shortTitle": "Carnaval de Veneza",
        "slug": "carnaval",
        "options": null
      }
    ]' WHERE "slug"="informacao-geral" AND "language"="pt";""")
            }
        }
    }
}
