package com.braririo.app.data.db

import androidx.room.migration.Migration

abstract class CustomMigrations {

    abstract fun buildLegacyMigration(dbVersion: Int): Migration

    /**
     * One step for each version from 1 up to dbVersion.
     */
    fun buildMigrations(dbVersion: Int): Array<Migration> =
        (1 until dbVersion).map { buildLegacyMigration(it) }.toTypedArray()

}
