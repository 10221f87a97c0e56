/*
 * Shows a list of categories by inflating a layout and handing rendering to the CategoriesView
 * found in it. Menu creation and item handling go through an injected MenuHandler. onCreateView
 * registers that view as a lifecycle observer and initializes it, and releaseViews undoes both. If
 * the layout has no view with that id, the field stays null and both paths skip it.
 */
package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.menu.MenuHandler
import com.obvador.platform.view.catalogue.categoriesv2.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * This fragment is responsible to show a list of categories.
 * The rendering is delegated to the [CategoriesView] found in its layout.
 */
class PoqCategoriesFragment : BaseCategoriesFragment() {

    /**
     * Resolved lazily with requireContext(), so it must first be used only once the fragment is
     * attached, which holds for the menu callbacks.
     */
    private val menuDelegate by inject<MenuHandler> { parametersOf(requireContext()) }

    /**
     * Null until onCreateView finds the view, and releaseViews does not reset it.
     */
    private var categoriesView: com.obvador.platform.view.catalogue.categoriesv2.ui.CategoriesView? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (!super.onOptionsItemSelected(item)) {
            menuDelegate.onMenuItemSelected(item)
        } else {
            true
        }
    }

    override fun releaseViews() {
        // The observer is removed first, so the view gets no more lifecycle events once it is
        // released.
        categoriesView?.let { lifecycle.removeObserver(it) }
        categoriesView?.release()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menuDelegate.inflateMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.categories_fragment, container, false)
        categoriesView = view.findViewById<com.obvador.platform.view.catalogue.categoriesv2.ui.CategoriesView>(com.obvador.platform.view.catalogue.categoriesv2.R.id.categories_view)
            ?.also {
                lifecycle.addObserver(it)
                it.initialize()
            }
        return view
    }
}
