/*
 * Lets the user edit a Filter received in the "filters" intent extra and returns the edited Filter
 * as the activity result. onCreate binds the views and hides every tab whose option list is empty
 * or whose boolean resource turns it off. It then selects the first remaining tab, checking
 * category, brand, color, size and style in that order. selectTab restyles the five tab headers
 * and either creates the list adapter or switches its mode. The one Filter instance is shared by
 * the price bar, the list adapter and the clear-dialog callbacks, which change its selected sets
 * in place. On "see results" the selections go to FilterEditor, the filter is saved under
 * "static", and it is returned with RESULT_OK.
 */
package com.obvador.app.platform.view.product.filtersStatic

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
import com.obvador.app.platform.domain.interactor.FilterRepository
import com.obvador.app.platform.domain.filters.editing.components.FilterEditor
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.presentation.filters.pricerange.viewmodel.PriceRangeViewModel
import com.obvador.app.platform.view.common.PriceRangeBar
import com.obvador.filter.R
import com.obvador.platform.core.ui.ActivityUtils
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.ContextUtils
import dagger.android.AndroidInjection
import org.koin.android.ext.android.inject
import javax.inject.Inject

class StaticFilterActivity : BaseActivity(), ClearStaticFiltersDialogFragment.ClearFiltersDialogListener {

    /**
     * ViewModels
     */
    @Inject
    lateinit var priceRangeViewModel: PriceRangeViewModel

    /**
     * Repositories
     */
    private val filterRepository: FilterRepository by inject()

    /**
     * Components
     */
    private val filterEditor: FilterEditor by inject()

    /**
     * The Filter read in onCreate; this same object is bound to the price bar and adapter, cleared
     * by the dialog callbacks, saved, and returned in the result Intent.
     */
    private lateinit var filter: Filter

    /**
     * The tab last passed to selectTab; it stays uninitialized when onCreate finds no tab to show,
     * which is why onClearCurrentFilters checks isInitialized before reading it.
     */
    private lateinit var listMode: ListMode

    private lateinit var priceRangeBar: PriceRangeBar

    private lateinit var seeResults: Button

    private lateinit var selectColorIndicator: View

    private lateinit var selectColorTitle: TextView

    private lateinit var selectBrandIndicator: View

    private lateinit var selectBrandTitle: TextView

    private lateinit var selectSizeIndicator: View

    private lateinit var selectSizeTitle: TextView

    private lateinit var selectSaleIndicator: View

    private lateinit var selectSaleTitle: TextView

    private lateinit var selectStyleIndicator: View

    private lateinit var selectStyleTitle: TextView

    private lateinit var listView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that priceRangeViewModel is set before
        // setViewModel uses it further down.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_filter_static)

        ActivityUtils.setDefaultActionBarWithCloseButton(this)
        ActivityUtils.executeModalTransition(this)

        // This requires the Serializable extra under the "filters" key that newIntent writes; the
        // cast throws if the extra is absent or of another type.
        filter = intent.getSerializableExtra("filters") as Filter

        priceRangeBar = findViewById(R.id.activity_filters_price_range_bar)

        seeResults = findViewById(R.id.activity_filter_set)

        priceRangeBar.setViewModel(priceRangeViewModel)

        selectSaleIndicator = findViewById(R.id.activity_filter_sale_selector)
        selectSaleTitle = findViewById(R.id.activity_filter_sale_title)
        val mSelectSale = findViewById<View>(R.id.activity_filter_sale)
        // The "sale" views belong to the CATEGORY tab. Each tab is removed with GONE when its
        // option list is empty or its boolean resource is false.
        if (filter.categories.isEmpty() || !resources.getBoolean(R.bool.show_filter_category)) {
            mSelectSale.visibility = View.GONE
        }

        selectSizeIndicator = findViewById(R.id.activity_filter_size_selector)
        selectSizeTitle = findViewById(R.id.activity_filter_size_title)
        val mSelectSize = findViewById<View>(R.id.activity_filter_size)
        if (filter.sizes.isEmpty() || !resources.getBoolean(R.bool.show_filter_size)) {
            mSelectSize.visibility = View.GONE
        }

        selectColorIndicator = findViewById(R.id.activity_filter_color_selector)
        selectColorTitle = findViewById(R.id.activity_filter_color_title)
        val mSelectColor = findViewById<View>(R.id.activity_filter_color)
        if (filter.colors.isEmpty() || !resources.getBoolean(R.bool.show_filter_color)) {
            mSelectColor.visibility = View.GONE
        }

        selectStyleIndicator = findViewById(R.id.activity_filter_style_selector)
        selectStyleTitle = findViewById(R.id.activity_filter_style_title)
        val mSelectStyle = findViewById<View>(R.id.activity_filter_style)
        if (filter.styles.isEmpty() || !resources.getBoolean(R.bool.show_filter_style)) {
            mSelectStyle.visibility = View.GONE
        }

        selectBrandIndicator = findViewById(R.id.activity_filter_brand_selector)
        selectBrandTitle = findViewById(R.id.activity_filter_brand_title)
        val mSelectBrand = findViewById<View>(R.id.activity_filter_brand)
        if (filter.brands.isEmpty() || !resources.getBoolean(R.bool.show_filter_brand)) {
            mSelectBrand.visibility = View.GONE
        }

        listView = findViewById(R.id.activity_filter_list_view)

        // The price bar is bound before any tab is selected, so it shows the incoming selected
        // price range from the start.
        updatePriceRangeBar()

        // The first tab that has options and is enabled wins. For example, with no categories but
        // a non-empty brand list and show_filter_brand true, BRAND is shown. If no branch matches,
        // selectTab is never called, so no adapter is installed and listMode stays uninitialized.
        if (!filter.categories.isEmpty() && resources.getBoolean(R.bool.show_filter_category)) {
            selectTab(ListMode.CATEGORY)
        } else if (!filter.brands.isEmpty() && resources.getBoolean(R.bool.show_filter_brand)) {
            selectTab(ListMode.BRAND)
        } else if (!filter.colors.isEmpty() && resources.getBoolean(R.bool.show_filter_color)) {
            selectTab(ListMode.COLOR)
        } else if (!filter.sizes.isEmpty() && resources.getBoolean(R.bool.show_filter_size)) {
            selectTab(ListMode.SIZE)
        } else if (!filter.styles.isEmpty() && resources.getBoolean(R.bool.show_filter_style)) {
            selectTab(ListMode.STYLE)
        }

        // Listeners are attached to hidden tabs as well; a GONE view takes no touches, so those
        // listeners cannot fire.
        mSelectColor.setOnClickListener { selectTab(ListMode.COLOR) }
        mSelectSize.setOnClickListener { selectTab(ListMode.SIZE) }
        mSelectSale.setOnClickListener { selectTab(ListMode.CATEGORY) }
        mSelectBrand.setOnClickListener { selectTab(ListMode.BRAND) }
        mSelectStyle.setOnClickListener { selectTab(ListMode.STYLE) }

        // The steps run in order: push selections to the editor, persist the filter, set the
        // result Intent, then leave. The result must be set before onBackPressed finishes the
        // activity, or the caller would not receive it.
        seeResults.setOnClickListener {
            updateFilterEditor()

            filterRepository.saveFilter(filter, "static")

            val resultData = Intent()
            resultData.putExtra("filters", filter)
            setResult(Activity.RESULT_OK, resultData)

            onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.filters_static, menu)

        val clearMenuItem = menu.findItem(R.id.action_clear_filter)
        // Swaps the menu's clear icon for a copy of the delete drawable tinted with the top-bar
        // label color.
        clearMenuItem.icon = ContextUtils.getTintedDrawable(this, R.drawable.action_button_delete, R.color.color_label_top_bar)

        return true
    }

    override fun onDestroy() {
        // The modal exit transition is started before the superclass teardown runs.
        ActivityUtils.executeModalExitTransition(this)

        super.onDestroy()
    }

    /**
     * Returning true tells onOptionsItemSelected that the home (close) button was handled, so it
     * goes no further up the chain.
     */
    private fun onHomePressed(): Boolean {
        super.onBackPressed()

        return true
    }

    /**
     * The dialog's choices come back through onClearAllFilters and onClearCurrentFilters, because
     * this activity implements the dialog's listener interface.
     */
    private fun showClearFiltersDialog(): Boolean {
        ClearStaticFiltersDialogFragment().show(supportFragmentManager, "ClearStaticFiltersDialogFragment")

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> onHomePressed()
            R.id.action_clear_filter -> showClearFiltersDialog()
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun updatePriceRangeBar() {
        priceRangeBar.bindFilter(filter)
    }

    /**
     * Resolves a color resource to an ARGB int for the current theme through ContextCompat.
     */
    private fun getColorCompat(@ColorRes color: Int): Int {
        return ContextCompat.getColor(this, color)
    }

    /**
     * Puts all five tabs into the unselected look: the indicator is hidden but keeps its layout
     * space, and both the indicator and title use the unselected colors.
     */
    private fun resetTabIndicators() {
        selectColorIndicator.visibility = View.INVISIBLE
        selectColorIndicator.setBackgroundColor(getColorCompat(R.color.tabIndicatorUnselectedColor))
        selectColorTitle.setTextColor(getColorCompat(R.color.tabTitleUnselectedColor))
        selectSizeIndicator.visibility = View.INVISIBLE
        selectSizeIndicator.setBackgroundColor(getColorCompat(R.color.tabIndicatorUnselectedColor))
        selectSizeTitle.setTextColor(getColorCompat(R.color.tabTitleUnselectedColor))
        selectSaleIndicator.visibility = View.INVISIBLE
        selectSaleIndicator.setBackgroundColor(getColorCompat(R.color.tabIndicatorUnselectedColor))
        selectSaleTitle.setTextColor(getColorCompat(R.color.tabTitleUnselectedColor))
        selectBrandIndicator.visibility = View.INVISIBLE
        selectBrandIndicator.setBackgroundColor(getColorCompat(R.color.tabIndicatorUnselectedColor))
        selectBrandTitle.setTextColor(getColorCompat(R.color.tabTitleUnselectedColor))
        selectStyleIndicator.visibility = View.INVISIBLE
        selectStyleIndicator.setBackgroundColor(getColorCompat(R.color.tabIndicatorUnselectedColor))
        selectStyleTitle.setTextColor(getColorCompat(R.color.tabTitleUnselectedColor))
    }

    /**
     * Each branch first resets all tabs and then highlights only the chosen one, so exactly one
     * tab looks selected afterwards.
     */
    protected fun selectTab(listMode: ListMode) {
        this.listMode = listMode

        when (listMode) {
            ListMode.COLOR -> {
                resetTabIndicators()
                selectColorIndicator.visibility = View.VISIBLE
                selectColorIndicator.setBackgroundColor(getColorCompat(R.color.tabIndicatorSelectedColor))
                selectColorTitle.setTextColor(getColorCompat(R.color.tabTitleSelectedColor))
            }
            ListMode.SIZE -> {
                resetTabIndicators()
                selectSizeIndicator.visibility = View.VISIBLE
                selectSizeIndicator.setBackgroundColor(getColorCompat(R.color.tabIndicatorSelectedColor))
                selectSizeTitle.setTextColor(getColorCompat(R.color.tabTitleSelectedColor))
            }
            ListMode.CATEGORY -> {
                resetTabIndicators()
                selectSaleIndicator.visibility = View.VISIBLE
                selectSaleIndicator.setBackgroundColor(getColorCompat(R.color.tabIndicatorSelectedColor))
                selectSaleTitle.setTextColor(getColorCompat(R.color.tabTitleSelectedColor))
            }
            ListMode.BRAND -> {
                resetTabIndicators()
                selectBrandIndicator.visibility = View.VISIBLE
                selectBrandIndicator.setBackgroundColor(getColorCompat(R.color.tabIndicatorSelectedColor))
                selectBrandTitle.setTextColor(getColorCompat(R.color.tabTitleSelectedColor))
            }
            ListMode.STYLE -> {
                resetTabIndicators()
                selectStyleIndicator.visibility = View.VISIBLE
                selectStyleIndicator.setBackgroundColor(getColorCompat(R.color.tabIndicatorSelectedColor))
                selectStyleTitle.setTextColor(getColorCompat(R.color.tabTitleSelectedColor))
            }
        }

        // The first call creates the adapter with the shared filter and gives the list a vertical
        // LinearLayoutManager. Later calls keep that adapter and only change its mode.
        if (listView.adapter == null) {
            listView.adapter = StaticFilterListAdapter(filter, listMode)
            val layoutManager = LinearLayoutManager(listView.context)
            listView.layoutManager = layoutManager
        } else {
            (listView.adapter as StaticFilterListAdapter)
                    .setListMode(listMode)
        }
    }

    /**
     * This does nothing until selectTab has installed a StaticFilterListAdapter.
     */
    private fun refreshList() {
        (listView.adapter as? StaticFilterListAdapter)?.notifyDataSetChanged()
    }

    /**
     * Sets both selected bounds to zero and then rebinds the bar so that it shows the reset range.
     */
    private fun resetPriceRange() {
        filter.selectedMinPrice = 0
        filter.selectedMaxPrice = 0

        updatePriceRangeBar()
    }

    /**
     * Only non-empty selection sets are sent to the editor. A price bound is sent only when it
     * narrows the full range in prices. For example, with prices [10, 200], selectedMin 10 and
     * selectedMax 150, only updateMaxPrice(150) is called, because 10 is not greater than 10.
     */
    private fun updateFilterEditor() {
        if (filter.selectedBrands.isNotEmpty())
            filterEditor.updateBrands(filter.selectedBrands)
        if (filter.selectedCategories.isNotEmpty())
            filterEditor.updateCategories(filter.selectedCategories)
        if (filter.selectedColors.isNotEmpty())
            filterEditor.updateColors(filter.selectedColors)
        if (filter.selectedMaxPrice < filter.prices[1].toDouble())
            filterEditor.updateMaxPrice(filter.selectedMaxPrice)
        if (filter.selectedMinPrice > filter.prices[0].toDouble())
            filterEditor.updateMinPrice(filter.selectedMinPrice)
        if (filter.selectedSizes.isNotEmpty())
            filterEditor.updateSizes(filter.selectedSizes)
        if (filter.selectedStyles.isNotEmpty())
            filterEditor.updateStyles(filter.selectedStyles)
    }

    /**
     * Resets the price range and all five selection sets, then redraws the list so that no row
     * still shows as checked.
     */
    override fun onClearAllFilters() {
        resetPriceRange()

        filter.selectedColors.clear()
        filter.selectedSizes.clear()
        filter.selectedCategories.clear()
        filter.selectedBrands.clear()
        filter.selectedStyles.clear()

        refreshList()
    }

    /**
     * Resets the price range but clears only the selection set of the current tab. When no tab was
     * ever selected, only the price range is reset.
     */
    override fun onClearCurrentFilters() {
        resetPriceRange()

        // The else branch is never taken, because all five ListMode values are matched.
        if (this::listMode.isInitialized) when (listMode) {
            StaticFilterActivity.ListMode.COLOR -> filter.selectedColors.clear()
            StaticFilterActivity.ListMode.SIZE -> filter.selectedSizes.clear()
            StaticFilterActivity.ListMode.CATEGORY -> filter.selectedCategories.clear()
            StaticFilterActivity.ListMode.BRAND -> filter.selectedBrands.clear()
            StaticFilterActivity.ListMode.STYLE -> filter.selectedStyles.clear()
            else -> {}
        }

        refreshList()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, filters: Filter): Intent {
            val intent = Intent(context, StaticFilterActivity::class.java)
            intent.putExtra("filters", filters)
            return intent
        }
    }

    /**
     * Names the five option lists the activity can show. CATEGORY is the tab whose views are named
     * "sale".
     */
    enum class ListMode {
        COLOR, SIZE, CATEGORY, BRAND, STYLE
    }

}
