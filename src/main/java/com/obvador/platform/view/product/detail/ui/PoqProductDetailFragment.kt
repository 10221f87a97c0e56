/*
 * Shows a product detail screen in a fragment that inflates its view only once and reuses it when
 * the view is destroyed and created again. The first onCreateView inflates the layout and makes
 * the toolbar the activity's action bar. It then passes the product reference, toolbar, source
 * and, on a fresh start only, the url to ProductDetailView. Later calls return the same root and
 * delay the enter transition. Scroll position is saved in onDestroyView and restored in
 * onViewCreated, and menu work goes to a Koin-resolved MenuHandler.
 */
package com.obvador.platform.view.product.detail.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import app.menu.MenuHandler
import app.platform.product.detail.domain.model.request.entity.ProductReference
import com.obvador.platform.core.ui.ContextUtils.getTintedDrawable
import com.obvador.platform.core.ui.setDefaultActionBarWithBackButton
import com.obvador.platform.view.product.detail.R
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import java.util.concurrent.TimeUnit

class PoqProductDetailFragment : ProductDetailBaseFragment() {

    /**
     * Resolved lazily because requireContext() throws before the fragment is attached; NONE mode
     * adds no synchronisation, and it is only read from menu callbacks.
     */
    private val menuHandler by lazy(LazyThreadSafetyMode.NONE) { get<MenuHandler> { parametersOf(requireContext()) } }
    private val navArgs by navArgs<PoqProductDetailFragmentArgs>()
    /**
     * Kept after onDestroyView so a later onCreateView can return the same hierarchy instead of
     * inflating again.
     */
    private var rootView: View? = null
    /**
     * Holds the view's scroll position between onDestroyView and the next onViewCreated.
     */
    private var scrollState = 0
    private var productDetailView: ProductDetailView? = null

    private fun findProductDetailView() {
        productDetailView = rootView?.findViewById(R.id.product_detail_view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(context)
            .inflateTransition(R.transition.image_shared_element_transition)
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ) = if (rootView == null) {
        rootView = inflater
            .inflate(R.layout.fragment_product_detail, parent, false)
        setHasOptionsMenu(true)
        findProductDetailView()
        // Runs only while rootView is null, so the view is added as a lifecycle observer just
        // once.
        productDetailView?.let(lifecycle::addObserver)
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)!!
        val appCompatActivity = requireActivity() as AppCompatActivity
        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.setDefaultActionBarWithBackButton(R.color.product_detail_toolbar_icons_tint)
        appCompatActivity.supportActionBar?.title = ""
        // The url is passed only when savedInstanceState is null, so a restored fragment does not
        // get it again.
        productDetailView?.setUp(
            ProductReference(navArgs.productId, navArgs.listingId),
            toolbar,
            navArgs.source,
            if (savedInstanceState == null) navArgs.url else null
        )
        rootView!!
    } else {
        // The view is reused, so give the shared element transition time before it starts
        postponeEnterTransition(300, TimeUnit.MILLISECONDS)
        rootView!!
    }

    override fun onDestroyView() {
        // Read while the view still exists; rootView itself is not cleared, which is what allows
        // reuse.
        productDetailView?.let { scrollState = it.scrollState }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation scrollState is 0, so the view starts at the top; on reuse it gets the
        // value saved in onDestroyView.
        productDetailView?.scrollState = scrollState
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menuHandler.inflateMenu(menu)
        // Must follow inflateMenu because findItem needs the inflated items.
        setupMenuIcons(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setupMenuIcons(menu: Menu) {
        updateBagIcon(menu)
        menu.findItem(R.id.action_home).icon = loadTintedDrawable(R.drawable.action_button_home)
        menu.findItem(R.id.action_search).icon = loadTintedDrawable(R.drawable.action_button_search)
    }

    private fun updateBagIcon(menu: Menu) {
        val menuItem = menu.findItem(R.id.action_bag)

        val bagCountIcon: ImageView = menuItem
            .actionView!!
            .findViewById(R.id.actionbar_bag_count_icon)!!
        // The bag item shows a custom action view, so the icon is set on the image inside it
        // rather than through MenuItem.icon.
        bagCountIcon.setImageDrawable(loadTintedDrawable(R.drawable.action_button_bag))
    }

    private fun loadTintedDrawable(@DrawableRes drawable: Int): Drawable = getTintedDrawable(
        requireActivity(), drawable, R.color.product_detail_toolbar_icons_tint
    )!!

    override fun onOptionsItemSelected(item: MenuItem) =
        if (super.onOptionsItemSelected(item))
            true
        else
            menuHandler.onMenuItemSelected(item)
}
