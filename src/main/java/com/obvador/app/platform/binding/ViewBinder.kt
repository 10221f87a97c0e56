package com.obvador.app.platform.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Binds a screen's layout to its view model [VM]. Screens call [bind]; a binder overrides the one
 * step it needs ([bind], [bindViewModel] or [bindView]), the others pass the call on.
 */
interface ViewBinder<VM> {

    /** Root view of the bound layout; null before it is bound. */
    fun getView(): View? = null

    /** Root view of the layout inflated by [createView]. */
    val rootView: View
        get() = getView()!!

    /** Inflates the layout into [group], for binders that create a fragment's view. */
    fun createView(layoutInflater: LayoutInflater, group: ViewGroup?) {
    }

    fun bind(viewModel: VM) = bindViewModel(viewModel)

    fun bindViewModel(viewModel: VM) = bindView()

    fun bindView() {
    }

    fun setViewModel(viewModel: VM) {
    }

    fun onStart() {
    }

    fun onStop() {
    }

    fun onDestroy() {
    }
}
