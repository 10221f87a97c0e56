/*
 * Builds the filters screen from FiltersViewModel's repository. It shows one tappable row per
 * filter id, and each row opens the multi-selection detail with that id as its argument. A results
 * button's text follows the view model's results count. The view model is looked up lazily, first
 * in the filters navigation graph's store so the detail screen shares the instance, otherwise from
 * Koin's root context. Rows are rebuilt only by refresh and resetFilters, and the count observer
 * is added and removed as the view attaches to and detaches from its window.
 */
package com.obvador.platform.view.product.filters.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.koin.viewmodel.getPoqViewModel
import app.koin.viewmodel.parametersFor
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getFragmentFromNavHostFragment
import com.obvador.platform.view.product.filters.viewmodel.FiltersViewModel
import com.obvador.platform.view.product.list.R
import org.koin.core.context.KoinContextHandler
import org.koin.core.qualifier.named

/**
 * The [FiltersView] of the filters screen: a row per multi-selection filter (its label and the values
 * selected; a tap opens the filter's detail) and a button showing how many products the selections
 * leave, which closes the filters with them.
 */
open class PoqFiltersView(context: Context, attrs: AttributeSet?) : FiltersView(context, attrs) {

    /**
     * The [FiltersViewModel] of the filters navigation graph, shared with the detail screen; the
     * root scope's when the graph is not reachable.
     */
    protected val filtersViewModel: FiltersViewModel by lazy {
        // Any exception here falls through to the catch, including the !! on a missing nav host
        // fragment or the graph not being on the back stack.
        try {
            getPoqViewModel(
                context,
                FiltersViewModel::class,
                named(FiltersViewModel::class.java.name),
                context.getFragmentFromNavHostFragment()!!.findNavController()
                    .getViewModelStoreOwner(R.navigation.filters_nav_graph).viewModelStore,
                null
            ) as FiltersViewModel
        } catch (e: Exception) {
            // This instance is not held in the graph's store, so it is not the one the detail
            // screen gets from that store.
            KoinContextHandler.get().get<FiltersViewModel>(named(FiltersViewModel::class.java.name), parametersFor(context, null))
        }
    }

    private val sections: LinearLayout
    private val resultsButton: Button

    /**
     * Example in English: a count of 1 gives the singular form and 12 the plural, and the count
     * also fills the string's format argument.
     */
    private val showResults = Observer<Int> { count ->
        resultsButton.text = resources.getQuantityString(R.plurals.filters_show_results, count, count)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.filters_view, this, true)
        sections = findViewById(R.id.filters_view_sections)!!
        resultsButton = findViewById(R.id.filters_view_results_button)!!
        // Finishing the activity delivers appliedFilter under EXTRA_FILTERS, with RESULT_OK, to
        // whichever screen started it.
        resultsButton.setOnClickListener {
            val activity = context.getFragmentActivity()
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_FILTERS, filtersViewModel.appliedFilter()))
            activity.finish()
        }
    }

    override val areFiltersApplied: LiveData<Boolean>
        get() = filtersViewModel.areFiltersApplied

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to a lifecycle, so the removal in onDetachedFromWindow is the
        // only thing that stops updates.
        filtersViewModel.results.observeForever(showResults)
    }

    override fun onDetachedFromWindow() {
        filtersViewModel.results.removeObserver(showResults)
        super.onDetachedFromWindow()
    }

    /**
     * The view model is updated before showSections, so the rows read the new state.
     */
    override fun refresh() {
        filtersViewModel.refresh()
        showSections()
    }

    override fun resetFilters() {
        filtersViewModel.resetFilters()
        showSections()
    }

    private fun showSections() {
        val repository = filtersViewModel.getRepository()
        // Old rows are removed first, so repeated calls do not stack duplicate rows.
        sections.removeAllViews()
        repository.filterIds().forEach { filterId ->
            val row = LayoutInflater.from(context).inflate(R.layout.filters_view_section, sections, false) as TextView
            val selected = repository.items(filterId).filter { it.isSelected }.joinToString(", ") { it.label }
            // Empty parts are dropped: a filter labelled Size with M and L selected reads "Size:
            // M, L", and one with nothing selected reads just "Size".
            row.text = listOf(repository.label(filterId), selected).filterNot { it.isNullOrEmpty() }.joinToString(": ")
            row.setOnClickListener {
                Navigation.findNavController(this).navigate(
                    R.id.action_filtersFragment_to_filtersMultiSelectionDetailFragment,
                    FilterDetailArgs(filterId).toBundle()
                )
            }
            sections.addView(row)
        }
    }

    companion object {
        /**
         * The extra of the result holding the list's filters with the selections made.
         */
        const val EXTRA_FILTERS = "filters"
    }
}
