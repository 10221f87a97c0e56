/*
 * Connects the categories layout to a CategoryViewModel. createView inflates the binding, then
 * hooks the list to the model's category and status streams, the pull-to-refresh to refresh, the
 * loading flag to the spinner, errors to a dialog and selected categories to product navigation,
 * and finally starts a load. getRootView, update and unbind all read the lateinit binding, so
 * createView must run first. The disposables and the loading callback are the state that unbind
 * later releases.
 */
package com.obvador.app.platform.view.category.binding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvador.app.platform.core.analytics.tracking.tracker.AnalyticsTracker
import com.obvador.app.platform.feedback.MessageDisplay
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.category.model.CategoryItem
import com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModel
import com.obvador.app.platform.presentation.list.adapter.ItemListAdapter
import com.obvador.categories.FragmentCategoriesBinding
import com.obvador.categories.ResourceIds
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/**
 * The categories tab: the tree in a [com.obvador.app.platform.view.category.CategoriesRecyclerView]
 * under a pull-to-refresh, errors in a dialog, a chosen category's products opened.
 */
class CategoryView(
    private val activity: Activity,
    private val viewModel: CategoryViewModel,
    private val messageDisplay: MessageDisplay,
    private val adapter: ItemListAdapter<CategoryItem>,
    private val analyticsTracker: AnalyticsTracker
) : CategoryViewBinder {

    private lateinit var binding: FragmentCategoriesBinding
    private val disposables = CompositeDisposable()
    /**
     * Copies the model's loading flag onto the refresh spinner on every change; it is held in a
     * field so that unbind can remove this same instance.
     */
    private val loadingCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            binding.swipeRefresh.isRefreshing = viewModel.loading.get()
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, ResourceIds.fragment_categories, container, false)
        binding.categoriesList.layoutManager = LinearLayoutManager(activity)
        binding.categoriesList.observeCategories(adapter, viewModel.categories, viewModel.categoryStatus)
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        viewModel.loading.addOnPropertyChangedCallback(loadingCallback)
        messageDisplay.showDialog(viewModel.errors)
        // The navigator comes from Koin with this activity as its parameter, so the products it
        // opens start from this screen's activity.
        val navigator = KoinJavaComponent.get(Navigator::class.java, null) { parametersOf(activity) }
        disposables.add(viewModel.productsSelected.subscribe { navigator.openProducts(it.id, it.name) })
        analyticsTracker.trackScreen(SCREEN_NAME)
        // The load starts only after every listener and subscription is in place, so its loading
        // change and its first rows are all observed.
        viewModel.load()
    }

    override fun getRootView(): View = binding.root

    override fun update() = binding.categoriesList.scrollToPosition(0)

    override fun refresh() = viewModel.refresh()

    override fun unbind() {
        disposables.clear()
        viewModel.loading.removeOnPropertyChangedCallback(loadingCallback)
        binding.categoriesList.clearCategories()
        // The view model is disposed last, after this view's own subscriptions and callback are
        // gone; with CategoryPresenter as the model, this clears its pending category requests.
        viewModel.dispose()
    }

    private companion object {
        const val SCREEN_NAME = "Shop"
    }
}
