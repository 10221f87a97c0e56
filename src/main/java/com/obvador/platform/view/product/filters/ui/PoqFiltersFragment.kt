/*
 * Hosts a FiltersView from the fragment_filters layout and links it to a toolbar reset button.
 * onCreateView inflates the layout, configures the toolbar and registers the view as a lifecycle
 * observer, then calls refresh. The reset button's enabled state and icon follow the view's
 * areFiltersApplied LiveData.
 */
package com.obvador.platform.view.product.filters.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.obvador.platform.core.ui.ActivityUtils
import com.obvador.platform.core.ui.BaseFragment
import com.obvador.platform.core.ui.getTintedDrawable
import com.obvador.platform.core.ui.livedata.observeWithOwner
import com.obvador.platform.view.product.list.R

/**
 * [PoqFiltersFragment] gives platform consumers the basic UI to render a [FiltersView].
 * It also adds a toolbar with a reset all filters action.
 */
open class PoqFiltersFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_filters, container, false)
        setHasOptionsMenu(true)

        // The !! makes a layout without a FiltersView whose id is filters_view fail here with a
        // NullPointerException.
        val filtersView = view.findViewById<FiltersView>(R.id.filters_view)!!

        setupToolbar(view, filtersView)

        lifecycle.addObserver(filtersView)
        filtersView.refresh()
        return view
    }

    private fun setupToolbar(view: View, filtersView: FiltersView) {
        val resetButton = view.findViewById<ImageView>(R.id.reset_all_filters_button)!!
        // The cast throws if the host activity is not an AppCompatActivity, which
        // setSupportActionBar needs.
        val appCompatActivity = requireActivity() as AppCompatActivity

        appCompatActivity.setSupportActionBar(view.findViewById(R.id.toolbar))
        ActivityUtils.setDefaultActionBarWithCloseButton(appCompatActivity)
        resetButton.setOnClickListener { filtersView.resetFilters() }
        bindResetButtonState(filtersView, resetButton)
    }

    private fun bindResetButtonState(view: FiltersView, resetButton: ImageView) {
        view.areFiltersApplied.observeWithOwner(viewLifecycleOwner) { isApplied ->
            resetButton.isEnabled = isApplied
            // When nothing is applied, the button is disabled and shows the same drawable tinted
            // with reset_all_filters_disabled. A null context yields a null drawable, which clears
            // the icon.
            resetButton.setImageDrawable(
                if (isApplied) context?.getDrawable(R.drawable.reset_all_filters)
                else context?.getTintedDrawable(R.drawable.reset_all_filters, R.color.reset_all_filters_disabled)
            )
        }
    }
}
