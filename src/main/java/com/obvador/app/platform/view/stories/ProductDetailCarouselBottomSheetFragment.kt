package com.obvador.app.platform.view.stories

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import platform.shared.core.feature.product.detail.domain.model.ProductDetail

/**
 * The products of a story card by external id, in a bottom sheet under the card's title: a tapped
 * one goes to the product click listener; closing the sheet calls the closed listener.
 */
class ProductDetailCarouselBottomSheetFragment : BottomSheetDialogFragment() {

    private var onProductClick: ((ProductDetail) -> Unit)? = null
    private var onClosed: (() -> Unit)? = null

    fun setOnProductClickListener(listener: (ProductDetail) -> Unit) {
        onProductClick = listener
    }

    fun setOnClosedListener(listener: () -> Unit) {
        onClosed = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = arguments?.getString(TITLE) })
            arguments?.getStringArrayList(PRODUCTS).orEmpty().forEach { externalId ->
                addView(TextView(context).apply {
                    text = externalId
                    setOnClickListener { onProductClick?.invoke(ProductDetail(externalId)) }
                })
            }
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
            arguments = bundleOf(PRODUCTS to ArrayList(products), TITLE to title)
        }
    }
}
