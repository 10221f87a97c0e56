/*
 * Gives callers a way to obtain a RoomPoqDatabase without knowing how it is built.
 */
package com.obvador.platform.component.data.datasource.local.database

interface RoomPoqDatabaseProvider {
    fun create(): RoomPoqDatabase
}
