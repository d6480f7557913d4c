/*
 * A menu page row, unique per slug and language pair.
 */
package com.braririo.app.data.db

import androidx.room.Entity

@Entity(tableName = "menu_page", primaryKeys = ["slug", "language"])
data class MenuPage(
    val slug: String,
    val language: String,
    val options: String?
)
