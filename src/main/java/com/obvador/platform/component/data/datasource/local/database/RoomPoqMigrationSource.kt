/*
 * Supplies the migrations that the database factory registers on the Room builder.
 */
package com.obvador.platform.component.data.datasource.local.database

import androidx.room.migration.Migration

interface RoomPoqMigrationSource {
    fun getMigrations(): Array<Migration>
}
