/*
 * Each bind copies a CategoryItem into observable fields, so one view model instance is reused as
 * the list rebinds rows, and the layout reads only these fields. A click goes back to the item
 * bound last, through that item's own select callback.
 */
package com.obvador.app.platform.presentation.category.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.presentation.category.model.CategoryItem
import com.obvador.app.platform.ui.list.adapter.ItemViewModel

/**
 * One row of the categories tab, as category_list_item binds it. The badge (the category's
 * image) shows only when [showImages].
 */
class CategoryItemViewModel(private val showImages: Boolean) : ItemViewModel<CategoryItem> {

    val level = ObservableInt()
    val opened = ObservableBoolean()
    val progressVisible = ObservableBoolean()
    val badgeVisible = ObservableBoolean()
    val badgeImageUrl = ObservableField<String>()
    val titleVisible = ObservableBoolean()
    val expandIconVisible = ObservableBoolean()
    val title = ObservableField<String>()
    val subCategory = ObservableBoolean()

    /**
     * Null until the first bind, so a click before then does nothing.
     */
    private var item: CategoryItem? = null

    override fun bind(model: CategoryItem) {
        item = model
        level.set(model.level)
        opened.set(model.opened)
        progressVisible.set(model.loading)
        // While sub-categories load, the spinner takes the expand arrow's place. For example,
        // hasChildren true with loading true shows only the spinner.
        expandIconVisible.set(model.hasChildren && !model.loading)
        title.set(model.category.name)
        titleVisible.set(true)
        // Level 0 rows are top-level; any deeper row is marked as a sub-category.
        subCategory.set(model.level > 0)
        badgeImageUrl.set(model.category.imageUrl)
        // An empty imageUrl hides the badge even when showImages is true.
        badgeVisible.set(showImages && model.category.imageUrl.isNotEmpty())
    }

    fun onItemClicked() {
        item?.select()
    }
}
