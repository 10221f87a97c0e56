package com.obvador.app.platform.data.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A search history entry as stored in the app database.
 */
@Entity(tableName = "search_items")
data class SearchItemEntity(
    @PrimaryKey(autoGenerate = true) val uid: Long = 0,
    val id: String = "",
    val title: String = "",
    val query: String = "",
    val keyword: String = "",
    val link: String = "",
    val type: Int = 0
)
