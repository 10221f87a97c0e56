/*
 * Inflates the carousel layout through data binding and gives it the title argument and a Koin
 * view model. The view model loads the products by the external ids passed to newInstance. Taps
 * and dismissal go to listeners held in plain fields; these are not restored when the fragment is
 * recreated, so they must be set again.
 */
package com.obvador.app.platform.view.stories

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvador.platform.productcard.model.ProductCardData
import com.obvador.platform.view.productdetailcarousel.R
import com.obvador.platform.view.productdetailcarousel.databinding.ProductCarouselBinding
import com.obvador.platform.view.productdetailcarousel.viewmodel.ProductDetailCarouselViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The products of a story card by external id, in a bottom sheet under the card's title: the
 * product carousel shows a placeholder while they load, then the products; a tapped one goes to
 * the product click listener; closing the sheet calls the closed listener.
 */
class ProductDetailCarouselBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to this fragment and kept across configuration changes, which is why the load below
     * starts only on first creation.
     */
    private val viewModel: ProductDetailCarouselViewModel by viewModel()
    private var onProductClick: ((ProductCardData) -> Unit)? = null
    private var onClosed: (() -> Unit)? = null

    fun setOnProductClickListener(listener: (ProductCardData) -> Unit) {
        onProductClick = listener
    }

    fun setOnClosedListener(listener: () -> Unit) {
        onClosed = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ProductCarouselBinding>(inflater, R.layout.product_carousel, container, false)
        // Using the view's lifecycle owner lets bound observable data update the layout while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(com.obvador.platform.view.productdetailcarousel.BR.title, arguments?.getString(TITLE))
        binding.setVariable(com.obvador.platform.view.productdetailcarousel.BR.viewModel, viewModel)
        // Reads the field at tap time, so a listener set after the view is built still receives
        // the clicks.
        binding.carouselView.onProductClick = { product -> onProductClick?.invoke(product) }
        // A saved state means the fragment was recreated, and the view model already has its load,
        // so the load is not started twice.
        if (savedInstanceState == null) {
            // Without arguments, the id list is empty.
            viewModel.loadProducts(arguments?.getStringArrayList(PRODUCTS).orEmpty())
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClosed?.invoke()
    }

    companion object {
        private const val PRODUCTS = "products"
        private const val TITLE = "title"

        @JvmStatic
        fun newInstance(products: List<String>, title: String?) = ProductDetailCarouselBottomSheetFragment().apply {
            // Copied into an ArrayList so the ids can be read back with getStringArrayList.
            arguments = bundleOf(PRODUCTS to ArrayList(products), TITLE to title)
        }
    }
}
