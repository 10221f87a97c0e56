package com.obvador.platform.view.product.filters.repository

import product.filter.model.FilterItem

/**
 * Holds the filters of the product list the filters screen edits.
 */
interface FiltersRepository {

    /**
     * Drops every filter, before the filters of another list are put.
     */
    fun clear()

    /**
     * Puts the multi-selection filter [filterId], shown as [label], with its values [items].
     */
    fun setFilter(filterId: String, label: String, items: List<FilterItem>)

    /**
     * The ids of the multi-selection filters, in the order they were put.
     */
    fun filterIds(): List<String>

    /**
     * The search parameters of the selections: each filter with a value selected, to its selected
     * value ids joined by commas.
     */
    fun selections(): Map<String, String>

    /**
     * The label of the multi-selection filter [filterId]; null when the list has no such filter.
     */
    fun label(filterId: String): String?

    /**
     * The values of the multi-selection filter [filterId], selected as they are now.
     */
    fun items(filterId: String): List<FilterItem>

    /**
     * Replaces the values of the multi-selection filter [filterId].
     */
    fun setItems(filterId: String, items: List<FilterItem>)

    /**
     * Selects or unselects the value [itemId] of the multi-selection filter [filterId].
     */
    fun setSelected(filterId: String, itemId: String, isSelected: Boolean)

    /**
     * Narrows the price filter [filterId] to [range].
     */
    fun selectRange(filterId: String, range: IntRange)

    /**
     * Turns the on/off filter [filterId] on or off.
     */
    fun setToggled(filterId: String, isOn: Boolean)
}
