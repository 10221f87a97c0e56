/*
 * A bag item view with plus and minus buttons that change the item's quantity by one per tap.
 * setupView runs the base setup and then attaches both click handlers for the given item. Each tap
 * also reports an event to the checkout tracker before the quantity changes.
 */
package com.obvador.app.client.view.contentBlocks

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.obvador.app.client.checkout.tracking.CheckoutTracker
import com.obvador.app.platform.contentblock.view.quantity.BagItemView
import com.obvador.app.platform.model.shop.bag.domain.BagItem
import com.obvador.app.platform.missguided.R
import org.koin.java.KoinJavaComponent

class MsgQuantitySelector(context: Context?, attrs: AttributeSet?) : BagItemView(context, attrs) {
    /**
     * The tracker comes from the Koin container when the view is constructed.
     */
    private val quantityStore: CheckoutTracker = KoinJavaComponent.get(CheckoutTracker::class.java)
    /**
     * The ids must exist in the inflated layout, or the `!!` throws when the view is constructed.
     */
    private val minusImage: ImageView = findViewById(R.id.component_quantity_selector_minus_image_view)!!
    private val plusImage: ImageView = findViewById(R.id.component_quantity_selector_plus_image_view)!!

    override fun setupView(bagItem: BagItem) {
        super.setupView(bagItem)
        setMinusButton(bagItem)
        setPlusButton(bagItem)
    }

    private fun setPlusButton(bagItem: BagItem) {
        plusImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                quantityStore.trackCheckoutStarted()
                setQuantity(bagItem.quantity + 1)
                // Turns the minus button back on once the quantity is above one, for example after
                // going from 1 to 2.
                if (bagItem.quantity > 1) {
                    minusImage.isEnabled = true
                }
            }
        })
    }

    private fun setMinusButton(bagItem: BagItem) {
        minusImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Keeps the quantity from dropping below 1; at 1 a tap does nothing and is not
                // tracked.
                if (bagItem.quantity == 1)
                    return
                quantityStore.trackCheckoutFailed()
                setQuantity(bagItem.quantity - 1)
                // Disables minus when the item reaches one, for example after going from 2 to 1.
                if (bagItem.quantity == 1) {
                    minusImage.isEnabled = false
                }
            }
        })
    }
}
