package com.obvador.app.platform.ui.list.adapter

/**
 * View model of one list row: receives the item the row shows.
 */
interface ItemViewModel<in T> {

    fun bind(model: T)

    /** Receives the item with its row position; by default only the item. */
    fun bind(model: T, position: Int) = bind(model)
}
