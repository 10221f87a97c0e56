/*
 * Keeps each filter's state in four maps keyed by filter id: labels, value lists, price ranges and
 * toggles. LinkedHashMap keeps the order in which ids were first put, and filterIds and selections
 * return ids in that order.
 */
package com.obvador.platform.view.product.filters.repository

import product.filter.model.FilterItem

/**
 * The [FiltersRepository] of the filters module.
 */
class FiltersRepositoryImpl : FiltersRepository {

    private val labels = LinkedHashMap<String, String>()
    private val items = LinkedHashMap<String, List<FilterItem>>()
    private val ranges = LinkedHashMap<String, IntRange>()
    private val toggles = LinkedHashMap<String, Boolean>()

    override fun clear() {
        labels.clear()
        items.clear()
        ranges.clear()
        toggles.clear()
    }

    override fun setFilter(filterId: String, label: String, items: List<FilterItem>) {
        labels[filterId] = label
        this.items[filterId] = items
    }

    /**
     * Ids come from labels, so a filter put only through setItems is not listed here, though
     * selections still includes it.
     */
    override fun filterIds(): List<String> = labels.keys.toList()

    /**
     * Example: filter a with values x and y selected and filter b with none gives {a=x,y}; b is
     * dropped because its joined string is empty.
     */
    override fun selections(): Map<String, String> = items
        .mapValues { (_, values) -> values.filter { it.isSelected }.joinToString(",") { it.id } }
        .filterValues { it.isNotEmpty() }

    override fun label(filterId: String): String? = labels[filterId]

    override fun items(filterId: String): List<FilterItem> = items[filterId].orEmpty()

    override fun setItems(filterId: String, items: List<FilterItem>) {
        this.items[filterId] = items
    }

    override fun setSelected(filterId: String, itemId: String, isSelected: Boolean) {
        // An unknown filter id reads as empty, so it is stored with an empty list; values other
        // than itemId are kept unchanged.
        items[filterId] = items(filterId).map { if (it.id == itemId) it.copy(isSelected = isSelected) else it }
    }

    override fun selectRange(filterId: String, range: IntRange) {
        ranges[filterId] = range
    }

    override fun setToggled(filterId: String, isOn: Boolean) {
        toggles[filterId] = isOn
    }
}
