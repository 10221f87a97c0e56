/*
 * Passes a category selection to the navigator, unpacking the DTO's id, name, child-category
 * filter flag and brand flag into separate arguments.
 */
package com.obvador.app.platform.navigation

import com.obvador.platform.view.catalogue.categoriesv2.model.CategoryNavigationDTO
import com.obvador.platform.view.catalogue.categoriesv2.navigation.CategoryNavigationDelegateCommon

/**
 * Navigation delegate for categories.
 */
class CategoryNavigationDelegate(private val navigator: Navigator) : CategoryNavigationDelegateCommon {

    /**
     * Navigate to the category product list.
     */
    override fun openCategory(categoryNavigationDTO: CategoryNavigationDTO) {
        // Named arguments tie each DTO field to its matching parameter, so reordering
        // openCategory's parameters cannot swap the two boolean flags.
        navigator.openCategory(
            id = categoryNavigationDTO.id,
            name = categoryNavigationDTO.name,
            shouldFilterByChildCategory = categoryNavigationDTO.shouldFilterByChildCategory,
            isBrand = categoryNavigationDTO.isBrand
        )
    }
}
