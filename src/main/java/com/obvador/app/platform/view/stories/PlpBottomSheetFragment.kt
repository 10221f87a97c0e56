package com.obvador.app.platform.view.stories

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvador.app.platform.domain.product.model.Product
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The products of a story card (a category's, or the card's own list) in a bottom sheet over the
 * story, under its title: a spinner until [setProducts] gives them, then one row per product. A
 * tapped row goes to [productClicks] and the sheet steps aside until [onPdpClosed]; closing the
 * sheet is told through [closeEvents].
 */
class PlpBottomSheetFragment : BottomSheetDialogFragment() {

    private val clicks = PublishSubject.create<Product>()
    private val closes = PublishSubject.create<Unit>()
    private var products: List<Product>? = null
    private var progressBar: ProgressBar? = null
    private var rows: LinearLayout? = null

    fun productClicks(): Observable<Product> = clicks.hide()

    fun closeEvents(): Observable<Unit> = closes.hide()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(inflater.context).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(context).apply { text = arguments?.getString(TITLE) })
                progressBar = ProgressBar(context).also { addView(it) }
                rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { addView(it) }
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        products?.let(::showProducts)
    }

    fun setProducts(products: List<Product>) {
        this.products = products
        if (rows != null) showProducts(products)
    }

    private fun showProducts(products: List<Product>) {
        progressBar?.visibility = View.GONE
        val rows = rows ?: return
        rows.removeAllViews()
        products.forEach { product ->
            rows.addView(TextView(rows.context).apply {
                text = product.title
                setOnClickListener {
                    dialog?.hide()
                    clicks.onNext(product)
                }
            })
        }
    }

    /** The product opened from this list was closed: the list shows again. */
    fun onPdpClosed() {
        dialog?.show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closes.onNext(Unit)
    }

    override fun onDestroyView() {
        progressBar = null
        rows = null
        super.onDestroyView()
    }

    companion object {
        private const val TYPE = "type"
        private const val TITLE = "title"
        private const val CATEGORY_ID = "categoryId"

        @JvmStatic
        fun newInstance(type: String?, title: String?) = PlpBottomSheetFragment().apply {
            arguments = bundleOf(TYPE to type, TITLE to title)
        }

        @JvmStatic
        fun newCategoryInstance(type: String?, title: String?, categoryId: Int) = PlpBottomSheetFragment().apply {
            arguments = bundleOf(TYPE to type, TITLE to title, CATEGORY_ID to categoryId)
        }
    }
}
