/*
 * Default FiltersMultiSelectionDetailView that inflates its layout through data binding and
 * exposes its view model's label and areFiltersApplied. setUp binds the model to the layout and
 * feeds a RecyclerView from the model's items. It also pops the navigation stack on navigateBack
 * and initializes the model with the filter id only once. resetFilters is delegated to the model.
 */
package com.obvador.platform.view.product.filters.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getFragmentFromNavHostFragment
import com.obvador.platform.core.ui.inflateOf
import com.obvador.platform.core.ui.lifecycleOwner
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.view.product.filters.adapter.FilterMultiSelectionDetailItemAdapter
import com.obvador.platform.view.product.filters.viewmodel.FilterMultiSelectionDetailViewModel
import com.obvador.platform.view.product.list.BR
import com.obvador.platform.view.product.list.R
import app.koin.viewmodel.getPoqViewModel
import app.koin.viewmodel.parametersFor
import org.koin.core.context.KoinContextHandler
import org.koin.core.qualifier.named

open class PoqFiltersMultiSelectionDetailView(context: Context, attrs: AttributeSet?) : FiltersMultiSelectionDetailView(context, attrs) {

    protected val binding = inflateOf<ViewDataBinding>(R.layout.filtersMultiSelectionDetailViewLayout)
    /**
     * If no nav host fragment is found (the !!) or getPoqViewModel throws, the catch branch asks
     * Koin directly, using the same class-name qualifier.
     */
    protected val filterMultiSelectionDetailViewModel: FilterMultiSelectionDetailViewModel by lazy {
        // Scoped to the nav host fragment's store; falls back to the global Koin instance
        try {
            val viewModelClass = FilterMultiSelectionDetailViewModel::class
            val qualifier = named(FilterMultiSelectionDetailViewModel::class.java.name)
            val viewModelStore = context.getFragmentFromNavHostFragment()!!.viewModelStore
            getPoqViewModel(context, viewModelClass, qualifier, viewModelStore, null) as FilterMultiSelectionDetailViewModel
        } catch (e: Exception) {
            val koin = KoinContextHandler.get()
            val qualifier = named(FilterMultiSelectionDetailViewModel::class.java.name)
            koin.get<FilterMultiSelectionDetailViewModel>(qualifier, parametersFor(context, null))
        }
    }
    /**
     * This is resolved from Koin without a qualifier. NONE skips synchronization, so the first
     * access must come from a single thread.
     */
    private val adapter: FilterMultiSelectionDetailItemAdapter<Any, *> by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<FilterMultiSelectionDetailItemAdapter<Any, *>>()
    }

    /**
     * These initializers run during construction, so they force the lazy view model into existence
     * before setUp is called.
     */
    override val areFiltersApplied: LiveData<Boolean> = filterMultiSelectionDetailViewModel.areFiltersApplied
    override val label: LiveData<String> = filterMultiSelectionDetailViewModel.label

    override fun setUp(filterId: String) {
        setupBinding()
        setupRecyclerView()
        observeNavigation()
        // A model kept in the nav host's store can outlive this view, so the guard stops a later
        // setUp from initializing it again.
        if (!filterMultiSelectionDetailViewModel.isInitialized) filterMultiSelectionDetailViewModel.initialize(filterId)
    }

    private fun setupBinding() {
        with(binding) {
            bindVariable(BR.viewModel, filterMultiSelectionDetailViewModel)
            executePendingBindings()
            setLifecycleOwner(context.lifecycleOwner)
        }
    }

    private fun setupRecyclerView() {
        // If the layout has no recycler_view, this block is skipped, yet observeAdapterList still
        // subscribes the adapter.
        findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = LinearLayoutManager(this@PoqFiltersMultiSelectionDetailView.context)
            // Below, change animations are turned off. The cast throws if the item animator is
            // null or not a SimpleItemAnimator.
            adapter = this@PoqFiltersMultiSelectionDetailView.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        observeAdapterList()
    }

    /**
     * Subclasses may override this; by default, every items emission is passed to submitList.
     */
    protected open fun observeAdapterList() {
        filterMultiSelectionDetailViewModel.items.also {
            it.observeWithContext(context, adapter::submitList)
        }
    }

    private fun observeNavigation() {
        // Each navigateBack emission navigates up using the NavController found from this view.
        filterMultiSelectionDetailViewModel.navigateBack.observeWithContext(context) { Navigation.findNavController(this).navigateUp() }
    }

    override fun resetFilters() = filterMultiSelectionDetailViewModel.resetFilters()
}
