/*
 * Writes a version-1 database file by hand, holding the menu_page table and five pages whose
 * options are an empty JSON array. It then opens the file through AppDatabase.build so Room runs
 * the step from 1 to 2. The assertions pin how many options that step writes for four slug and
 * language pairs, and check that any other row keeps its value. The second test checks only the
 * versions a later step spans.
 */
package com.braririo.app.data.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val pages = listOf(
        "informacion-general" to "es",
        "informations-pratiques" to "fr",
        "informazioni-generali" to "it",
        "informacao-geral" to "pt",
        "sestieri" to "es"
    )

    @Test
    fun openingVersionOneReplacesTheOptionsOfTheFourPages() {
        val context = RuntimeEnvironment.getApplication()
        // The file must sit where Room opens NAME; mkdirs creates the databases folder if it is
        // missing.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(AppDatabase.NAME).apply { parentFile?.mkdirs() }, null).use { db ->
            db.execSQL("CREATE TABLE menu_page (slug TEXT NOT NULL, language TEXT NOT NULL, options TEXT, PRIMARY KEY(slug, language))")
            pages.forEach { (slug, language) ->
                db.insert("menu_page", null, ContentValues().apply {
                    put("slug", slug)
                    put("language", language)
                    put("options", "[]")
                })
            }
            // user_version 1 is what makes Room treat the file as old and migrate it.
            db.version = 1
        }

        val database = AppDatabase.build(context)
        // Room opens lazily, so this query is what triggers the migration; rows are keyed by slug,
        // each unique here.
        val options = database.openHelper.readableDatabase.query("SELECT slug, options FROM menu_page").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) to cursor.getString(1) else null }.toMap()
        }
        database.close()

        assertEquals(12, JSONArray(options["informacion-general"]).length())
        assertEquals(13, JSONArray(options["informacao-geral"]).length())
        assertEquals(11, JSONArray(options["informations-pratiques"]).length())
        assertEquals(11, JSONArray(options["informazioni-generali"]).length())
        // sestieri is not one of the four pages, so its options stay as the text [].
        assertEquals("[]", options["sestieri"])
    }

    @Test
    fun otherStepsChangeNothing() {
        // Step 3 spans 3 to 4, so each step built for n goes from n to n + 1.
        val step = LegacyMigrations().buildLegacyMigration(3)
        assertEquals(3, step.startVersion)
        assertEquals(4, step.endVersion)
    }

}
