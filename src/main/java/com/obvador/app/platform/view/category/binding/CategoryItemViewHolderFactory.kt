/*
 * Builds each row of the categories list by inflating category_list_item into the parent and
 * pairing it with a new CategoryItemViewModel that receives this factory's showImages flag.
 */
package com.obvador.app.platform.view.category.binding

import android.view.ViewGroup
import com.obvador.app.platform.presentation.category.model.CategoryItem
import com.obvador.app.platform.presentation.category.viewmodel.CategoryItemViewModel
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory
import com.obvador.app.platform.ui.list.adapter.ViewHolder
import com.obvador.categories.ResourceIds
import com.obvador.categories.ViewTypes

/**
 * Rows of the categories tab: category_list_item bound to a [CategoryItemViewModel].
 */
class CategoryItemViewHolderFactory(private val showImages: Boolean) : BaseViewHolderFactory<CategoryItem>() {

    /**
     * Every call makes a fresh view model, so no two rows share binding state; every holder this
     * factory makes carries the view type ViewTypes.TYPE_THIRD.
     */
    override fun createViewHolder(parent: ViewGroup): ViewHolder<CategoryItem> =
        ViewHolder(inflate(parent, ResourceIds.category_list_item), ViewTypes.TYPE_THIRD, CategoryItemViewModel(showImages))
}
