/*
 * Binds a wishlist product row. On a debounced tap it opens the product and sends the observer the
 * product paired with the view-name pairs the navigator returns.
 */
package com.obvador.app.platform.presentation.wishlist.view

import android.view.View
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.ui.list.adapter.ItemViewModel
import com.obvador.app.platform.ui.list.adapter.ViewHolder
import com.obvador.platform.core.ui.ProductNavigator
import com.obvador.platform.core.ui.setDebouncedClickListener
import com.obvador.wishlist.R
import androidx.core.util.Pair
import io.reactivex.Observer

open class WishListItemHolder(private val view: View,
                              layoutRes: Int,
                              itemViewModel: ItemViewModel<in Product>,
                              private val itemSelectedObserver: Observer<Pair<Product, List<Pair<View, String>>>>
) : ViewHolder<Product>(view, layoutRes, itemViewModel) {

    override fun bind(model: Product, position: Int) {
        super.bind(model, position)
        // The 300 ms value goes to setDebouncedClickListener. The listener is set again on every
        // bind, so a recycled row reports the model it currently shows.
        binding?.root?.findViewById<View>(R.id.wishlist_item_container)?.setDebouncedClickListener(
            300L
        ) {
            // Favourite Item click listener
            val imageView = binding
                ?.root?.findViewById<View>(R.id.item_wish_list_progress_image_view)
            itemSelectedObserver.onNext(
                Pair(model,
                        ProductNavigator.openProduct(view.context, model.productId, it, imageView))
            )
        }
    }
}
