package app.model

/**
 * A payment method chosen for an order. Implementations must stay serializable.
 */
interface PaymentMethod : Named2 {

    val customerId: String

    val token: String

    override val name: String
        get() = ""

    override val displayName: String
        get() = ""
}
