package com.obvador.app.platform.data.room

import androidx.room.Dao

/**
 * Data access of the app database.
 */
@Dao
interface AppDao
