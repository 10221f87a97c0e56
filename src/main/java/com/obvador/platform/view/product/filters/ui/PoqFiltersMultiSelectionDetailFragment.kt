/*
 * Hosts a FiltersMultiSelectionDetailView for the filter named by the filterId navigation
 * argument. onCreateView inflates the layout and wires up the toolbar, the reset button and the
 * title. It then registers the view as a lifecycle observer and finally calls setUp with the id.
 * The title follows the view's label, and the reset button follows areFiltersApplied; both are
 * observed with the fragment's view lifecycle owner.
 */
package com.obvador.platform.view.product.filters.ui

import com.obvador.platform.core.ui.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import com.obvador.platform.core.ui.ActivityUtils
import com.obvador.platform.core.ui.getTintedDrawable
import com.obvador.platform.core.ui.livedata.observeWithOwner
import com.obvador.platform.view.product.list.R
import org.koin.core.KoinComponent

/**
 * [PoqFiltersMultiSelectionDetailFragment] gives platform consumers the basic UI
 * to render a [FiltersMultiSelectionDetailView].
 * It also adds a toolbar with a title and a reset all filters action.
 */
open class PoqFiltersMultiSelectionDetailFragment : BaseFragment(), KoinComponent {

    /**
     * This is read lazily through the navArgs delegate. Accessing it throws if the fragment has no
     * arguments or they lack the FilterDetailArgs values.
     */
    private val navArgs: FilterDetailArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_filters_multi_selection_detail, container, false)
        setHasOptionsMenu(true)

        // The !! fails fast if the layout has no view with the id
        // filters_multi_selection_detail_view.
        val filtersMultiSelectionDetailView = view.findViewById<FiltersMultiSelectionDetailView>(R.id.filters_multi_selection_detail_view)!!

        setupViews(view, filtersMultiSelectionDetailView)

        lifecycle.addObserver(filtersMultiSelectionDetailView)
        // setUp runs only after the view is a lifecycle observer and the toolbar observers are
        // attached.
        filtersMultiSelectionDetailView.setUp(navArgs.filterId)
        return view
    }

    private fun setupViews(view: View, filtersMultiSelectionDetailView: FiltersMultiSelectionDetailView) {
        val resetButton = view.findViewById<ImageView>(R.id.reset_all_filters_button)!!
        // The cast throws if the host activity is not an AppCompatActivity.
        val appCompatActivity = requireActivity() as AppCompatActivity

        appCompatActivity.setSupportActionBar(view.findViewById(R.id.toolbar))
        ActivityUtils.setDefaultActionBarWithCloseButton(appCompatActivity)
        resetButton.setOnClickListener { filtersMultiSelectionDetailView.resetFilters() }
        bindResetButtonState(filtersMultiSelectionDetailView, resetButton)

        val titleView = view.findViewById<TextView>(R.id.toolbar_title)!!
        bindLabel(filtersMultiSelectionDetailView, titleView)
    }

    private fun bindLabel(view: FiltersMultiSelectionDetailView, labelView: TextView) {
        // Each emitted label replaces the toolbar title text.
        view.label.observeWithOwner(viewLifecycleOwner) { label ->
            labelView.setText(label)
        }
    }

    private fun bindResetButtonState(view: FiltersMultiSelectionDetailView, resetButton: ImageView) {
        view.areFiltersApplied.observeWithOwner(viewLifecycleOwner) { isApplied ->
            resetButton.isEnabled = isApplied
            // When nothing is applied, the same drawable is shown tinted with
            // reset_all_filters_disabled. A null context clears the icon.
            resetButton.setImageDrawable(
                if (isApplied) context?.getDrawable(R.drawable.reset_all_filters)
                else context?.getTintedDrawable(R.drawable.reset_all_filters, R.color.reset_all_filters_disabled)
            )
        }
    }
}
