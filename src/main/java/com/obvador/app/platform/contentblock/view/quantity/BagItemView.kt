/*
 * Shows one bag item's quantity and sends a new quantity to the cart on an IO thread, handling the
 * answer on the main thread. setupView has to run first to store the item. On success the
 * onQuantityChanged callback runs. On failure the text goes back to the stored quantity and a
 * short toast shows the error.
 */
package com.obvador.app.platform.contentblock.view.quantity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.model.shop.bag.domain.BagItem
import com.obvador.platform.component.checkout.data.datasource.network.api.CartApi
import com.obvador.platform.component.checkout.data.datasource.network.model.UpdateCartRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.java.KoinJavaComponent

/**
 * The quantity of one bag item. [setQuantity] sends the new quantity of the item's size to the
 * cart; once the cart has it, [onQuantityChanged] runs so the bag can be loaded again.
 */
open class BagItemView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Resolved from Koin as the view is constructed, so a CartApi definition must be registered
     * before this view is inflated.
     */
    private val cartApi: CartApi = KoinJavaComponent.get(CartApi::class.java)
    private val quantityTextView: TextView
    private var bagItem: BagItem? = null

    var onQuantityChanged: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.component_quantity_selector, this, true)
        // The !! makes construction throw if the inflated layout has no view with this id.
        quantityTextView = findViewById(R.id.component_quantity_selector_quantity_text_view)!!
    }

    open fun setupView(bagItem: BagItem) {
        this.bagItem = bagItem
        quantityTextView.text = bagItem.quantity.toString()
    }

    fun setQuantity(quantity: Int) {
        // Before any setupView call there is no item, so nothing is sent and no callback runs.
        val item = bagItem ?: return
        // The request holds the item's size id and the new total quantity, with an empty map as
        // the first argument.
        cartApi.updateCart(emptyMap(), UpdateCartRequest(item.sizeId, quantity))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onQuantityChanged?.invoke() }, { error ->
                quantityTextView.text = item.quantity.toString()
                // A null localized message falls back to the error's toString.
                Toast.makeText(context, error.localizedMessage ?: error.toString(), Toast.LENGTH_SHORT).show()
            })
    }
}
