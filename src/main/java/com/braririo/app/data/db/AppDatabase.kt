/*
 * Defines the Room database of menu pages at schema version 2 and builds it with the migration
 * steps LegacyMigrations gives for that version.
 */
package com.braririo.app.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [MenuPage::class], version = AppDatabase.VERSION, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        const val VERSION = 2
        /**
         * The file name; tests create an old version-1 file under it.
         */
        const val NAME = "braririo.db"

        fun build(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, NAME)
                .addMigrations(*LegacyMigrations().buildMigrations(VERSION))
                .build()
    }

}
