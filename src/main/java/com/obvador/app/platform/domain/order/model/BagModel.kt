/*
 * Holds a placed order, or the bag being checked out, as an immutable serializable value. The
 * private constructor reads every field once from a Builder. A Builder starts either with defaults
 * (0, 0f, null, an empty item list) or with each field of an existing bag. Its setters change one
 * field and return the same Builder for chaining, and build() hands it to the constructor. To
 * change one field of a bag, call Builder(bag).total(12.5f).build(), which gives a new model with
 * the same fields as bag except total.
 */
package com.obvador.app.platform.domain.order.model

import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.order.models.BagItemModel
import java.io.Serializable

/**
 * A placed order (or the bag being checked out), built through [Builder].
 */
class BagModel private constructor(builder: Builder) : Serializable {

    val id: Int = builder.id

    val orderNumber: String? = builder.orderNumber

    val externalOrderId: String? = builder.externalOrderId

    /**
     * Amounts are stored as Float. Total, discount and voucherValue are kept exactly as set, and
     * none of them is worked out from the others.
     */
    val total: Float = builder.total

    val discount: Float = builder.discount

    val voucherValue: Float = builder.voucherValue

    val voucherCode: String? = builder.voucherCode

    val items: List<BagItemModel> = builder.items

    val state: String? = builder.state

    val date: String? = builder.date

    val deliveryAddress: Address? = builder.deliveryAddress

    /**
     * Java serialization of a BagModel only succeeds when customInfo and deliveryAddress each hold
     * a Serializable value or null.
     */
    val customInfo: Any? = builder.customInfo

    /**
     * Starts empty, or as a copy of [bag].
     */
    class Builder @JvmOverloads constructor(bag: BagModel? = null) {
        internal var id: Int = bag?.id ?: 0
        internal var orderNumber: String? = bag?.orderNumber
        internal var externalOrderId: String? = bag?.externalOrderId
        internal var total: Float = bag?.total ?: 0f
        internal var discount: Float = bag?.discount ?: 0f
        internal var voucherValue: Float = bag?.voucherValue ?: 0f
        internal var voucherCode: String? = bag?.voucherCode
        internal var items: List<BagItemModel> = bag?.items ?: emptyList()
        internal var state: String? = bag?.state
        internal var date: String? = bag?.date
        internal var deliveryAddress: Address? = bag?.deliveryAddress
        internal var customInfo: Any? = bag?.customInfo

        fun id(id: Int): Builder = apply { this.id = id }

        /**
         * Takes a number but stores its text, so orderNumber(1042) sets orderNumber to "1042". The
         * other string setters store their argument unchanged.
         */
        fun orderNumber(orderNumber: Int): Builder = apply { this.orderNumber = orderNumber.toString() }

        fun externalOrderId(externalOrderId: String?): Builder = apply { this.externalOrderId = externalOrderId }

        fun total(total: Float): Builder = apply { this.total = total }

        fun discount(discount: Float): Builder = apply { this.discount = discount }

        fun voucherValue(voucherValue: Float): Builder = apply { this.voucherValue = voucherValue }

        fun voucherCode(voucherCode: String?): Builder = apply { this.voucherCode = voucherCode }

        fun items(items: List<BagItemModel>): Builder = apply { this.items = items }

        fun state(state: String?): Builder = apply { this.state = state }

        fun date(date: String?): Builder = apply { this.date = date }

        fun deliveryAddress(deliveryAddress: Address?): Builder = apply { this.deliveryAddress = deliveryAddress }

        fun customInfo(customInfo: Any?): Builder = apply { this.customInfo = customInfo }

        fun build(): BagModel = BagModel(this)
    }
}
