package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.os.Bundle
import com.obvador.platform.core.ui.BaseFragment

/**
 * Base of the categories fragments: they have an options menu, and release their views when the
 * fragment's view goes.
 */
abstract class BaseCategoriesFragment : BaseFragment() {

    abstract fun releaseViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        releaseViews()
        super.onDestroyView()
    }
}
