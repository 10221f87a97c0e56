/*
 * Shows a modal screen where the user edits a Filter passed in the launching intent, with a price
 * range bar and up to five tabs that switch one shared list between selection types. onCreate must
 * run first: it injects dependencies, reads the filter, binds every view field, hides each tab
 * whose option list is empty or whose resource flag is off, and then picks the first available
 * tab. Tab clicks go through selectListMode, which restyles the tabs and either creates the
 * StaticFilterAdapter or changes its type. The clear callbacks empty selections in place and
 * refresh the list. The results button sends non-empty selections to FilterEditor, applies the
 * filter through FilterRepository and returns it to the caller under EXTRA_FILTERS with RESULT_OK.
 */
package com.obvador.app.client.view.product.filtersstatic

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.app.platform.domain.interactor.FilterRepository
import com.obvador.app.platform.domain.filters.selection.editor.FilterEditor
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.presentation.filters.pricerange.viewmodel.PriceRangeViewModel
import com.obvador.app.platform.view.common.PriceRangeBar
import com.obvador.app.platform.view.product.filtersStatic.ClearStaticFiltersDialogFragment
import com.obvador.platform.core.ui.ActivityUtils
import com.obvador.platform.core.ui.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.koin.android.ext.android.inject

/**
 * Activity to manage a [Filter] instance.
 */
class MissguidedStaticFilterActivity : BaseActivity(),
    ClearStaticFiltersDialogFragment.ClearFiltersDialogListener {

    /**
     * Read from the intent in onCreate; the tabs and the price bar edit its selections, and the
     * results button returns it to the caller.
     */
    private lateinit var filter: Filter

    private lateinit var listView: RecyclerView

    /**
     * Stays uninitialized when no tab qualifies in onCreate, so readers must check isInitialized.
     */
    private lateinit var listMode: ListMode

    /**
     * Koin resolves both lazily, on first access, which happens only in the results click handler.
     */
    private val filterViewModel: FilterRepository by inject()
    private val filterUpdater: FilterEditor by inject()

    /**
     * Filled by AndroidInjection.inject at the start of onCreate; reading it earlier throws.
     */
    @Inject
    lateinit var priceRangeViewModel: PriceRangeViewModel
    @Inject
    lateinit var getCurrentCountryConfig: GetCurrentCountryConfig

    /**
     * Each value selects one tab and tells the StaticFilterAdapter which selection type to list.
     */
    enum class ListMode {
        COLOR,
        SIZE,
        CATEGORY,
        BRAND,
        STYLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede super.onCreate and every read of priceRangeViewModel and
        // getCurrentCountryConfig below.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter_static)
        ActivityUtils.setDefaultActionBarWithCloseButton(this)
        ActivityUtils.executeModalTransition(this)

        // Must come before the visibility checks, which all read this filter's option lists.
        filter = getFilter()
        // The !! turns a view id missing from the layout into an immediate crash; every lateinit
        // view field is assigned in this block, so no other method may touch them before onCreate
        // gets here.
        priceRangeBar = findViewById(R.id.activity_filters_price_range_bar)!!
        seeResults = findViewById(R.id.activity_filter_set)!!
        priceRangeBar.setViewModel(priceRangeViewModel)
        // The bar still gets its view model and is bound later, but it is removed from the layout
        // when the current country code is "US".
        if (getCurrentCountryConfig.invoke().countryCode == "US") {
            priceRangeBar.visibility = View.GONE
        }
        val mSelectSale: View = findViewById(R.id.activity_filter_sale)!!
        selectSaleIndicator = findViewById(R.id.activity_filter_sale_selector)!!
        selectSaleTitle = findViewById(R.id.activity_filter_sale_title)!!
        // This tab uses the "sale" views, but it is driven by the category list and the
        // show_filter_category flag, and clicking it selects CATEGORY.
        if (filter.categories().isEmpty() || !resources.getBoolean(R.bool.show_filter_category)) {
            mSelectSale.visibility = View.GONE
        }

        val mSelectSize: View = findViewById(R.id.activity_filter_size)!!
        selectSizeIndicator = findViewById(R.id.activity_filter_size_selector)!!
        selectSizeTitle = findViewById(R.id.activity_filter_size_title)!!
        if (filter.sizes().isEmpty() || !resources.getBoolean(R.bool.show_filter_size)) {
            mSelectSize.visibility = View.GONE
        }

        val mSelectColor: View = findViewById(R.id.activity_filter_color)!!
        selectColorIndicator = findViewById(R.id.activity_filter_color_selector)!!
        selectColorTitle = findViewById(R.id.activity_filter_color_title)!!
        if (filter.colors().isEmpty() || !resources.getBoolean(R.bool.show_filter_color)) {
            mSelectColor.visibility = View.GONE
        }

        val mSelectStyle: View = findViewById(R.id.activity_filter_style)!!
        selectStyleIndicator = findViewById(R.id.activity_filter_style_selector)!!
        selectStyleTitle = findViewById(R.id.activity_filter_style_title)!!
        if (filter.styles().isEmpty() || !resources.getBoolean(R.bool.show_filter_style)) {
            mSelectStyle.visibility = View.GONE
        }

        val mSelectBrand: View = findViewById(R.id.activity_filter_brand)!!
        selectBrandIndicator = findViewById(R.id.activity_filter_brand_selector)!!
        selectBrandTitle = findViewById(R.id.activity_filter_brand_title)!!
        if (filter.brands().isEmpty() || !resources.getBoolean(R.bool.show_filter_brand)) {
            mSelectBrand.visibility = View.GONE
        }

        listView = findViewById(R.id.activity_filter_list_view)!!

        bindPriceRange()
        // Picks the starting tab by priority: category, brand, color, size, style, using the same
        // conditions that kept each tab visible. For example, with no categories but with brands
        // and colors, BRAND is chosen. If nothing matches, listMode stays unset and the list gets
        // no adapter.
        when {
            !filter.categories().isEmpty() && resources.getBoolean(R.bool.show_filter_category) -> selectListMode(ListMode.CATEGORY)
            !filter.brands().isEmpty() && resources.getBoolean(R.bool.show_filter_brand) -> selectListMode(ListMode.BRAND)
            !filter.colors().isEmpty() && resources.getBoolean(R.bool.show_filter_color) -> selectListMode(ListMode.COLOR)
            !filter.sizes().isEmpty() && resources.getBoolean(R.bool.show_filter_size) -> selectListMode(ListMode.SIZE)
            !filter.styles().isEmpty() && resources.getBoolean(R.bool.show_filter_style) -> selectListMode(ListMode.STYLE)
        }
        mSelectColor.setOnClickListener { selectListMode(ListMode.COLOR) }
        mSelectSize.setOnClickListener { selectListMode(ListMode.SIZE) }
        mSelectSale.setOnClickListener { selectListMode(ListMode.CATEGORY) }
        mSelectBrand.setOnClickListener { selectListMode(ListMode.BRAND) }
        mSelectStyle.setOnClickListener { selectListMode(ListMode.STYLE) }

        // Order matters: selections reach FilterEditor before the filter is applied and put into
        // the result, and the result is set before onBackPressed closes the screen.
        seeResults.setOnClickListener {
            savePendingFilters()
            filterViewModel.applyFilter(filter, "static")
            val intent = Intent()
            intent.putExtra(EXTRA_FILTERS, filter)
            setResult(Activity.RESULT_OK, intent)
            onBackPressed()
        }
    }

    companion object {

        /**
         * Extra key to define the current filters.
         */
        const val EXTRA_FILTERS = "filters"

        /**
         * Creates an [Intent] to start this activity with the given filters.
         *
         * @param context [Context] used to build the intent
         *
         * @return [Intent] starting the activity
         */
        fun createIntent(context: Context, filters: Filter): Intent {
            // Stored as a Serializable extra under EXTRA_FILTERS; getFilter reads it back with the
            // same key.
            val intent = Intent(context, MissguidedStaticFilterActivity::class.java)
            intent.putExtra(EXTRA_FILTERS, filters)
            return intent
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        // Inflates the menu that holds the clear action handled in onOptionsItemSelected;
        // returning true shows it.
        inflater.inflate(R.menu.filters_static, menu)
        return true
    }

    /**
     * Extracts the [Filter] instance from the intent extras.
     *
     * @return A instance of filter
     */
    private fun getFilter(): Filter {
        // The cast throws if the extra is missing or is not a Filter, so the intent must be built
        // like createIntent's.
        return intent.getSerializableExtra(EXTRA_FILTERS) as Filter
    }

    /**
     * View fields are assigned once in onCreate and used by selectListMode, deselectAllTabs and
     * bindPriceRange.
     */
    private lateinit var priceRangeBar: PriceRangeBar
    private lateinit var selectColorIndicator: View
    private lateinit var selectColorTitle: TextView

    private lateinit var selectSizeIndicator: View
    private lateinit var selectSizeTitle: TextView

    private lateinit var selectSaleIndicator: View
    private lateinit var selectSaleTitle: TextView

    private lateinit var selectBrandIndicator: View
    private lateinit var selectBrandTitle: TextView

    private lateinit var selectStyleIndicator: View
    private lateinit var selectStyleTitle: TextView

    private lateinit var seeResults: Button

    /**
     * Handles item selections of the options menu.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The close button leaves without calling setResult or savePendingFilters, so the
            // caller gets Android's default cancelled result.
            android.R.id.home -> navigateBack()
            R.id.action_clear_filter -> showClearFiltersDialog()
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shows the dialog to ask for clear all filters.
     */
    private fun showClearFiltersDialog(): Boolean {
        val dialog = ClearStaticFiltersDialogFragment()
        // The tag names the fragment in the support fragment manager.
        dialog.show(supportFragmentManager, "ClearStaticFiltersDialogFragment")
        return true
    }

    /**
     * Navigates back to the previous screen.
     *
     * @return true
     */
    private fun navigateBack(): Boolean {
        // Uses the superclass back handling directly and returns true to mark the menu item as
        // consumed.
        super.onBackPressed()
        return true
    }

    /**
     * Clear all filters.
     */
    override fun onClearAllFilters() {
        // Empties every selection type, whatever the current tab, and resets the price; the option
        // lists themselves stay.
        resetPriceFilter()
        filter.selectedColors().clear()
        filter.selectedSizes().clear()
        filter.selectedCategories().clear()
        filter.selectedBrands().clear()
        filter.selectedStyles().clear()
        refreshFilterList()
    }

    /**
     * Clear filter contained by list mode.
     */
    override fun onClearCurrentFilters() {
        resetPriceFilter()
        // When no tab was ever shown, listMode is unset and only the price range is reset.
        if (::listMode.isInitialized) when (listMode) {
            ListMode.CATEGORY -> filter.selectedCategories().clear()
            ListMode.SIZE -> filter.selectedSizes().clear()
            ListMode.COLOR -> filter.selectedColors().clear()
            ListMode.BRAND -> filter.selectedBrands().clear()
            ListMode.STYLE -> filter.selectedStyles().clear()
        }

        refreshFilterList()
    }

    /**
     * Resolve a color.
     *
     * @param color color id
     * @return resolved color
     */
    private fun resolveColor(@ColorRes color: Int): Int {
        return ContextCompat.getColor(this, color)
    }

    /**
     * Refreshes the items shown by the [StaticFilterAdapter].
     */
    private fun refreshFilterList() {
        // The safe cast makes this a no-op when no tab was selected and the list has no adapter.
        val filterListAdapter = listView.adapter as? StaticFilterAdapter
        filterListAdapter?.notifyDataSetChanged()
    }

    /**
     * To set price range choices to default values.
     */
    private fun resetPriceFilter() {
        // Sets both bounds to 0, then rebinds so the bar shows the reset values.
        filter.setMinPrice(0)
        filter.setMaxPrice(0)
        bindPriceRange()
    }

    /**
     * Passes the filter selections to the [FilterEditor].
     */
    private fun savePendingFilters() {
        // Only non-empty selections are sent, so this method never passes an empty list to
        // FilterEditor.
        if (filter.selectedBrands().isNotEmpty()) {
            filterUpdater.updateBrands(filter.selectedBrands())
        }
        if (filter.selectedCategories().isNotEmpty()) {
            filterUpdater.updateCategories(filter.selectedCategories())
        }
        if (filter.selectedColors().isNotEmpty()) {
            filterUpdater.updateColors(filter.selectedColors())
        }
        // Needs at least two entries so that indexes 0 and 1 exist. A bound is sent only when it
        // narrows the range: with priceRange [10, 200] and a selection of 10..150, only
        // updateMaxPrice(150) runs.
        if (filter.priceRange().size > 1) {
            if (filter.selectedMaxPrice() < filter.priceRange()[1]) {
                filterUpdater.updateMaxPrice(filter.selectedMaxPrice())
            }
            if (filter.selectedMinPrice() > filter.priceRange()[0]) {
                filterUpdater.updateMinPrice(filter.selectedMinPrice())
            }
        }
        if (filter.selectedSizes().isNotEmpty()) {
            filterUpdater.updateSizes(filter.selectedSizes())
        }
        if (filter.selectedStyles().isNotEmpty()) {
            filterUpdater.updateStyles(filter.selectedStyles())
        }
    }

    private fun bindPriceRange() {
        // Called from onCreate and after each price reset, so the bar reflects the filter's
        // current price state.
        priceRangeBar.bindFilter(filter)
    }

    /**
     * Executed on destroy activity.
     */
    override fun onDestroy() {
        // Runs the exit transition before super.onDestroy, pairing with executeModalTransition in
        // onCreate.
        ActivityUtils.executeModalExitTransition(this)
        super.onDestroy()
    }

    protected fun selectListMode(listMode: ListMode) {
        // Stored first so that onClearCurrentFilters knows which selection list to clear.
        this.listMode = listMode

        // Each branch resets all five tabs before highlighting the chosen one, so exactly one tab
        // looks selected.
        when (listMode) {
            ListMode.COLOR -> {
                deselectAllTabs()
                selectColorIndicator.visibility = View.VISIBLE
                selectColorIndicator.setBackgroundColor(resolveColor(R.color.tabIndicatorSelectedColor))
                selectColorTitle.setTextColor(resolveColor(R.color.tabTitleSelectedColor))
            }
            ListMode.SIZE -> {
                deselectAllTabs()
                selectSizeIndicator.visibility = View.VISIBLE
                selectSizeIndicator.setBackgroundColor(resolveColor(R.color.tabIndicatorSelectedColor))
                selectSizeTitle.setTextColor(resolveColor(R.color.tabTitleSelectedColor))
            }
            ListMode.CATEGORY -> {
                deselectAllTabs()
                selectSaleIndicator.visibility = View.VISIBLE
                selectSaleIndicator.setBackgroundColor(resolveColor(R.color.tabIndicatorSelectedColor))
                selectSaleTitle.setTextColor(resolveColor(R.color.tabTitleSelectedColor))
            }
            ListMode.BRAND -> {
                deselectAllTabs()
                selectBrandIndicator.visibility = View.VISIBLE
                selectBrandIndicator.setBackgroundColor(resolveColor(R.color.tabIndicatorSelectedColor))
                selectBrandTitle.setTextColor(resolveColor(R.color.tabTitleSelectedColor))
            }
            ListMode.STYLE -> {
                deselectAllTabs()
                selectStyleIndicator.visibility = View.VISIBLE
                selectStyleIndicator.setBackgroundColor(resolveColor(R.color.tabIndicatorSelectedColor))
                selectStyleTitle.setTextColor(resolveColor(R.color.tabTitleSelectedColor))
            }
        }

        // The first call creates the adapter and its layout manager. Later calls keep that adapter
        // and only change its type, so the hard cast relies on the adapter set by the first call.
        if (listView.adapter == null) {
            listView.adapter = StaticFilterAdapter(filter, listMode)
            listView.layoutManager = LinearLayoutManager(listView.context)
        } else {
            val adapter = (listView.adapter as StaticFilterAdapter)
            adapter.setFilterType(listMode)
        }
    }

    /**
     * Resets all tabs to the unselected state.
     */
    private fun deselectAllTabs() {
        // Indicators become INVISIBLE rather than GONE, so they keep their layout space while
        // hidden.
        selectColorIndicator.visibility = View.INVISIBLE
        selectColorIndicator.setBackgroundColor(resolveColor(R.color.tabIndicatorUnselectedColor))
        selectColorTitle.setTextColor(resolveColor(R.color.tabTitleUnselectedColor))

        selectSizeIndicator.visibility = View.INVISIBLE
        selectSizeIndicator.setBackgroundColor(resolveColor(R.color.tabIndicatorUnselectedColor))
        selectSizeTitle.setTextColor(resolveColor(R.color.tabTitleUnselectedColor))

        selectSaleIndicator.visibility = View.INVISIBLE
        selectSaleIndicator.setBackgroundColor(resolveColor(R.color.tabIndicatorUnselectedColor))
        selectSaleTitle.setTextColor(resolveColor(R.color.tabTitleUnselectedColor))

        selectBrandIndicator.visibility = View.INVISIBLE
        selectBrandIndicator.setBackgroundColor(resolveColor(R.color.tabIndicatorUnselectedColor))
        selectBrandTitle.setTextColor(resolveColor(R.color.tabTitleUnselectedColor))

        selectStyleIndicator.visibility = View.INVISIBLE
        selectStyleIndicator.setBackgroundColor(resolveColor(R.color.tabIndicatorUnselectedColor))
        selectStyleTitle.setTextColor(resolveColor(R.color.tabTitleUnselectedColor))
    }
}
