/*
 * Fragment that hands view creation, refresh and scroll-to-top to an injected CategoryViewBinder,
 * which owns the root view.
 */
package com.obvador.app.platform.view.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvador.platform.core.ui.BaseFragment
import com.obvador.app.platform.view.category.binding.CategoryViewBinder
import dagger.android.support.AndroidSupportInjection
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject

class CategoryFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var viewBinder: CategoryViewBinder

    /**
     * Scrolling to top is handled by asking the binder to update.
     */
    override fun scrollToTop() {
        viewBinder.update()
    }

    override fun onRefresh() {
        viewBinder.refresh()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewBinder is set before onCreateView or any
        // later callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's layoutInflater property rather than the inflater parameter.
        viewBinder.createView(layoutInflater, container)
        return viewBinder.getRootView()
    }

    override fun onDestroyView() {
        // The binder is unbound before the superclass handles onDestroyView.
        viewBinder.unbind()
        super.onDestroyView()
    }
}
