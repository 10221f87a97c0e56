package com.obvador.app.platform.view.category.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Builds and drives the view of the categories tab for [com.obvador.app.platform.view.category.CategoryFragment].
 */
interface CategoryViewBinder {

    fun createView(inflater: LayoutInflater, container: ViewGroup?)

    fun getRootView(): View

    fun update()

    fun refresh()

    fun unbind()
}
