/*
 * Stand-in for the payment provider's billing service, for tests and the local start only. It
 * takes no money and reaches no provider: the server asks it whether a placed order's payment is
 * approved, and it answers unpaid (declined) unless a test has set it to approve.
 */
package stubs.server

object Billing {
    /** Set only by a test's own call; every payment is declined while it is false. */
    @Volatile
    var approves: Boolean = false

    /** Whether the payment of [amount] with [method] (the order's payment option) is approved. */
    fun charge(amount: Double, method: String?): Boolean = approves && method != null
}
