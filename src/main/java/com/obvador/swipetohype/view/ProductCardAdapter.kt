/*
 * Fills the card views for the stack from a product list and reuses recycled views. Each view
 * holds a binder in its tag. The factory creates that binder once, and later calls only update it
 * with the next product. updateProducts replaces the whole list and then sends a single change
 * notification.
 */
package com.obvador.swipetohype.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.platform.core.ui.BindingInflater
import com.obvador.swipetohype.R
import com.obvador.swipetohype.view.productcard.BinderFactory
import com.obvador.swipetohype.view.productcard.ProductBindable
import javax.inject.Inject

/**
 * Implementing [ArrayAdapter] with a custom inflater.
 *
 * For key product information displayed in the card, [ProductBindable] is used to bind properties into the view.
 */
class ProductCardAdapter @Inject constructor(context: Context, private val viewHolderFactory: BinderFactory) : ProductAdapter(context) {
    /**
     * Resolved once at construction, so getView inflates the same layout for every card.
     */
    private val layoutResId: Int = BindingInflater.resolveLayoutId(context.resources, R.integer.swipeToHypeItemLayout)

    /**
     * Returns false when the tag is missing or isn't a ProductBindable, as on a newly inflated
     * view, so getView attaches a new binder instead.
     */
    private fun tryBindProduct(view: View, product: Product): Boolean {
        val bindable = view.tag as? ProductBindable
        bindable?.updateProduct(product)
        return (bindable != null)
    }

    private fun attachViewHolder(view: View, product: Product) {
        view.tag = viewHolderFactory.createBinder(view, product)
    }

    override fun updateProducts(products: List<Product>) {
        // Clearing before adding replaces the list instead of appending to it. The explicit notify
        // matters because the fragment turns notify-on-change off before calling this.
        clear()
        addAll(products)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The !! throws if the item at this position is null.
        val product = getItem(position)!!
        val view: View = convertView ?: LayoutInflater.from(context).inflate(layoutResId, parent, false)
        if (!tryBindProduct(view, product)) {
            attachViewHolder(view, product)
        }
        return view
    }
}
